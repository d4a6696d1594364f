/*
 * Floating view that follows the finger inside its parent and snaps to the nearer left or right
 * edge when released. ACTION_DOWN records the start point and time, computes the drag bounds from
 * the parent size and stops any running snap. ACTION_MOVE moves the view by the finger's delta,
 * clamped to those bounds. ACTION_UP always starts the snap animation, then counts the touch as a
 * click only if it was short and barely moved.
 */
package com.app.main.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

/**
 * 悬浮窗
 */
public class FloatWindowView extends FrameLayout {

    /**
     * A touch held longer than this many milliseconds is never a click.
     */
    private final long clickTimeout = 500L;

    private float downRawX, downRawY, lastRawX, lastRawY;
    private long downTime;
    /**
     * Largest X and Y that keep the view inside its parent; refreshed on each ACTION_DOWN, and
     * left unchanged when there is no parent.
     */
    private int maxX, maxY;
    private OnClickListener clickListener;
    private ValueAnimator animator;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        FrameLayout.inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * Example: parent 1080 wide, view 200 wide, so maxX is 880.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    /**
     * Moves by the change since the previous event rather than to the raw position, so the grab
     * offset is kept. Example: X 860, finger moves 40 right, 900 is clamped to maxX 880.
     */
    private void dragTo(MotionEvent event) {
        float x = event.getRawX(), y = event.getRawY();
        float dx = x - lastRawX;
        float dy = y - lastRawY;
        float tx = getX(), ty = getY();
        float newX = tx + dx, newY = ty + dy;
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        setX(newX);
        setY(newY);
        lastRawX = x;
        lastRawY = y;
    }

    // 松手后吸附到最近的左右边缘
    private void snapToEdge() {
        float start = getX();
        float max = maxX;
        // Example: maxX 600 and X 200 gives to = -200, animating X to 0; X 400 gives to = 200,
        // ending at 600.
        boolean isLeft = start < max / 2;
        float to;
        if (!isLeft) {
            to = max - start;
        } else {
            to = -start;
        }
        animator = ValueAnimator.ofFloat(0, to);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> setX(start + (Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                releaseAnimator();
            }
        });
        animator.start();
    }

    /**
     * Called on ACTION_DOWN so a new drag is not overwritten by a snap still animating.
     */
    private void releaseAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = downRawX = event.getRawX();
                lastRawY = downRawY = event.getRawY();
                downTime = System.currentTimeMillis();
                updateBounds();
                releaseAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                break;
            case MotionEvent.ACTION_UP:
                snapToEdge();
                long time = System.currentTimeMillis() - downTime;
                // The snap has already started, so long presses and drags still end at an edge.
                if (time > clickTimeout) {
                    return true;
                }
                float x = event.getRawX(), y = event.getRawY();
                // Moves of more than 20 pixels on either axis count as a drag, not a click.
                if (Math.abs(x - downRawX) > 20 || Math.abs(y - downRawY) > 20) {
                    return true;
                }
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
        }
        // Always consuming the event keeps MOVE and UP coming to this view.
        return true;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
