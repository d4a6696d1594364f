/*
 * Turns a rightward horizontal drag into scrolling of this layout's parent, then animates the
 * parent either fully open or back to rest when the finger lifts. onInterceptTouchEvent records
 * where the touch began and takes over mostly horizontal moves. onTouchEvent tracks velocity,
 * scrolls the parent and chooses open or close on release. The Scroller, stepped in computeScroll,
 * animates the result and reports onSlideOpened when an opening animation ends. contentView and
 * contentWidth are captured in onLayout, so a layout must happen before touches arrive.
 */
package ads.reward.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {
    private ViewGroup contentView;
    private Scroller scroller;
    private int pointerId;

    private int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private int velocityX;
    private int contentWidth;
    /**
     * Release velocity is in pixels per second (units set by computeCurrentVelocity(1000, ...)); a
     * rightward speed above this value opens the layout regardless of distance.
     */
    private final int flingThreshold = 300;
    // Touches that start further right than this are left to the default handling
    private final int edgeLimit = 800;
    private int touchSlop;
    private int downX, lastX, downY;
    private boolean isMoved;

    private OnSlidingListener listener;
    /**
     * Target state of the last animation that was started; computeScroll notifies the listener
     * only while this is true.
     */
    private boolean isOpen;

    public interface OnSlidingListener {
        public void onSlideOpened();
    }

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset stays true while the animation runs. Each frame copies the current
        // position onto the parent and posts another redraw to get the next frame, and on the
        // frame where an opening slide finishes the listener is told.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(
                    scroller.getCurrX(),
                    scroller.getCurrY()
            );
            postInvalidate();
            if (scroller.isFinished()) {
                if (listener != null && isOpen) {
                    listener.onSlideOpened();
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the values are not shifted when the parent
                // is scrolled under this view.
                downX = lastX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downX <= edgeLimit) {
                    int moveY = Math.abs((int) event.getRawY() - downY);
                    int moveX = Math.abs((int) event.getRawX() - downX);
                    // Only a mostly horizontal move is intercepted: with a touchSlop of 8, a move
                    // of 20 px across and 3 px down is taken, but 20 across and 10 down is not.
                    if (moveX > touchSlop
                            && moveY < touchSlop) {
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // The parent is the view that gets scrolled, and the cast throws if it is not a
            // ViewGroup; both values are refreshed only when the bounds changed.
            contentView = (ViewGroup) getParent();
            contentWidth = getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String widthText = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + contentWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gesture that started right of edgeLimit is left entirely to RelativeLayout; for every
        // other gesture the method returns true on each event, so the rest of the gesture keeps
        // arriving here.
        if (downX > edgeLimit) return super.onTouchEvent(event);
        addVelocityTracker(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int currX = (int) event.getRawX();
                // moveX is the step since the last event and is negative when the finger moves
                // right; scrollBy with that value moves the parent's content right and makes its
                // scrollX negative.
                int moveX = lastX - currX;
                lastX = currX;
                if (Math.abs(currX - downX) > touchSlop
                        && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isMoved = true;
                }
                // Scrolling happens only while the finger is at or right of where it went down,
                // and only after the slop test has passed once in this gesture; isMoved stays true
                // until ACTION_UP.
                if (currX - downX >= 0 && isMoved) {
                    // Velocity is computed here rather than at ACTION_UP, so the value read on
                    // release is the one from the last move that scrolled.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    contentView.scrollBy(moveX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                isMoved = false;
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                if (velocityX > flingThreshold) {
                    slideOpen();
                } else {
                    // Without a fling, opening needs at least half the width: with contentWidth
                    // 1000, a scrollX of -500 or lower opens and -499 closes.
                    if (contentView.getScrollX() <= -contentWidth / 2) {
                        slideOpenByDistance();
                    } else {
                        slideClose();
                    }
                }
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    private void addVelocityTracker(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void slideOpenByDistance() {
        // Distance left to full width: with contentWidth 1000 and scrollX -300 it is 700, so the
        // scroll runs from -300 by -699 to -999 and takes 700 ms (one ms per pixel).
        int distance = contentWidth + contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -distance + 1, 0, Math.abs(distance));
            postInvalidate();
        }
        isOpen = true;
    }

    private void slideOpen() {
        int distance = contentWidth + contentView.getScrollX();
        if (scroller != null) {
            // Same target as slideOpenByDistance, but over a fixed 200 ms, used when the release
            // is a fling.
            scroller.startScroll(contentView.getScrollX(), 0, -distance + 1, 0, 200);
            postInvalidate();
        }
        isOpen = true;
    }

    private void slideClose() {
        int distance = contentView.getScrollX();
        if (scroller != null) {
            // Returns scrollX to 0 at one ms per pixel, e.g. from -300 over 300 ms; setting isOpen
            // to false keeps the listener quiet when this animation ends.
            scroller.startScroll(contentView.getScrollX(), 0, -distance, 0, Math.abs(distance));
            postInvalidate();
        }
        isOpen = false;
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
    }
}
