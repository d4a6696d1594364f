/*
 * Moves this layout in straight diagonal legs inside movingRange, which defaults to the parent's
 * visible area, bouncing between the left and right edges and flipping vertical direction at the
 * bottom and top. startShow, or setVisibility(VISIBLE), places the view, after layout if needed,
 * and calls startBouncing. Each leg is a ValueAnimator on X whose end listener starts the next leg
 * unless stopped is set. stop(), any non-visible visibility and detaching all drop the animator. A
 * bound Lifecycle maps pause and resume events onto the running leg.
 */
package ui.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 悬浮视图
 */
public class FloatingView extends RelativeLayout {
    /**
     * Empty until setMovingRange gives a non-empty rect or ensureMovingRange copies the parent's
     * visible rect into it.
     */
    private final Rect movingRange;
    private final Random random = new Random();
    /**
     * Read when a leg ends: true ends the chain instead of starting another leg.
     */
    private boolean stopped;
    private boolean movingLeft;
    /**
     * True while Y moves upward; updateBounce flips it at the bottom and top edges.
     */
    private boolean returning;
    private ValueAnimator animator;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    /**
     * Slope of each leg, used as dtX / tan(angle); startBouncing rerolls it to 30..69 every leg.
     */
    private int angleDegrees = 60;
    private int startX;
    private int startY;
    private int targetX;
    /**
     * Stops startShow from running again while a show cycle is in progress. stop() clears it, and
     * so does the end of a leg after stop.
     */
    private boolean showStarted;
    private long maxDuration = 5 * 1000;

    public FloatingView(@NonNull Context context) {
        this(context, null);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        movingRange = new Rect();
        // Raises the view above siblings that have a lower Z.
        setTranslationZ(10);
    }

    /**
     * Picks the horizontal end of the next leg. The flag flips only when X sits exactly on an
     * edge; when movingLeft is set the leg heads to movingRange.left, otherwise to right minus
     * width.
     */
    private void updateTargetX() {
        int width = getWidth();
        float curX = getX();
        if (curX == movingRange.left) {
            movingLeft = false;
        }
        if (curX == movingRange.right - width) {
            movingLeft = true;
        }
        startX = (int) curX;
        if (movingLeft) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

    /**
     * Starts one leg from the current position; the end listener calls this again, so legs chain
     * until stop. It does nothing unless the range is larger than the view in both dimensions.
     */
    private void startBouncing() {
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        if (animator != null) {
            // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
            // otherwise start an extra leg.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        startY = (int) getY();
        angleDegrees = random.nextInt(40) + 30;
        updateTargetX();
        animator = ObjectAnimator.ofInt(startX, targetX);
        int distance = Math.abs(startX - targetX);
        // Works out to 6 ms per pixel, so a 500 px leg runs 500 / 0.05 * 0.3 = 3000 ms.
        animator.setDuration((long) (distance / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updateBounce(distance, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (stopped) {
                    showStarted = false;
                } else {
                    startBouncing();
                }
            }
        });
        animator.start();
    }

    /**
     * With show true the view jumps to a random spot; otherwise it is placed by clampToRange.
     */
    private void showWithPlacement(final boolean show) {
        ensureMovingRange();
        if (show) {
            setRandomPosition();
        } else {
            clampToRange();
        }
        // The nested startShow(false) returns at once because showStarted is already true.
        showStarted = true;
        setVisibility(VISIBLE);
        startBouncing();
    }

    /**
     * Sets X from the animator and derives Y from the leg start and the slope. When moving right,
     * dtX is the distance from startX, so at 45 degrees (tan 1) 100 px of X moves Y by 100 px,
     * down unless returning.
     */
    private void updateBounce(int distance, ValueAnimator animation) {
        int curX = (int) animation.getAnimatedValue();
        setX(curX);
        int dtX;
        if (movingLeft) {
            dtX = distance - curX;
        } else {
            dtX = curX - startX;
        }
        int curY;
        if (returning) {
            curY = (int) (startY - dtX / Math.tan(Math.toRadians(angleDegrees)));
        } else {
            curY = (int) (startY + dtX / Math.tan(Math.toRadians(angleDegrees)));
        }
        setY(curY);
        if (!returning && curY >= movingRange.bottom - getHeight()) {
            returning = true;
            // Cancelling ends the leg; the end listener then starts a new leg from the current
            // point, keeping movingLeft unless X sits on an edge.
            animator.cancel();
        }
        if (returning && curY <= 0) {
            returning = false;
            animator.cancel();
        }
    }

    /**
     * Picks X in left..left+xRange-1 and Y likewise; nextInt needs a positive bound, so an axis
     * with no room keeps its position.
     */
    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        int xRange = movingRange.right - width;
        int yRange = movingRange.bottom - height;
        if (xRange > 0) {
            int x = movingRange.left + random.nextInt(xRange);
            setX(x);
        }
        if (yRange > 0) {
            int y = movingRange.top + random.nextInt(yRange);
            setY(y);
        }
    }

    /**
     * Puts the view at the right edge (right minus width) and at Y 0, each only when that limit is
     * positive.
     */
    private void clampToRange() {
        int width = getWidth();
        int height = getHeight();
        int right = movingRange.right - width;
        int bottom = movingRange.bottom - height;
        if (right > 0) {
            setX(right);
        }
        if (bottom > 0) {
            setY(0);
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // Assumes the view has a ViewGroup parent; this runs from showWithPlacement, after
            // layout when the range was empty.
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the leg chain so no animator keeps moving a detached view.
        stop();
    }

    /**
     * Any value other than VISIBLE stops the animation. VISIBLE clears stopped and starts a show
     * cycle through startShow(false).
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            startShow(false);
        }
    }

    /**
     * Null or empty rects are ignored and the previous range stays.
     */
    public void setMovingRange(Rect rect) {
        if (rect != null && !rect.isEmpty()) {
            movingRange.set(rect);
        }
    }

    public void setMaxDuration(long duration) {
        maxDuration = duration;
    }

    /**
     * Keeps at most one observer: the previous one is removed from the previously bound lifecycle
     * before the new one is added.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) return;
        if (lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycleObserver = (LifecycleEventObserver) this::onLifecycleChanged;
        lifecycle.addObserver(lifecycleObserver);
        boundLifecycle = lifecycle;
    }

    /**
     * Only ON_RESUME and ON_PAUSE matter; other events are ignored.
     */
    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

    /**
     * Clears showStarted directly, because removing the listeners means the end callback that
     * would clear it never runs.
     */
    public void stop() {
        stopped = true;
        showStarted = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public boolean isMoving() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * Affects only the current leg; does nothing when no animator exists.
     */
    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    /**
     * Does nothing while a show cycle is running. Placement is deferred to the first global layout
     * when movingRange is empty, since the parent's visible area is not known before then.
     */
    public void startShow(final boolean show) {
        if (showStarted) {
            return;
        }
        showStarted = true;
        stopped = false;
        if (show) {
            // This goes through stop(), which clears showStarted and sets stopped.
            setVisibility(INVISIBLE);
        }
        if (movingRange.isEmpty()) {
            // wait for layout so the parent's visible area is known
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the placement runs only once.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showWithPlacement(show);
                }
            });
        } else {
            showWithPlacement(show);
        }
    }
}
