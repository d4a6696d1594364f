/*
 * Pages through items with one item at a time: a PagerSnapHelper snaps each scroll to a single
 * item. A PageListener hears when the first layout has children, which item the list settles on
 * when scrolling stops, and which item leaves the window. The last scroll delta is kept in drift
 * so a released page comes with its direction. setScrollEnabled blocks scrolling along the list's
 * orientation.
 */
package callshow.dialer.core.view.layout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import pager.PageListener;

/**
 * A list that shows one page at a time: it snaps to whole pages and tells its PageListener which page came
 * and which one left. Scrolling can be switched off.
 */
public class ScrollLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PageListener pageListener;
    private boolean scrollEnabled = true;
    private boolean initDone;
    /**
     * Last dx or dy passed to a scroll; zero or positive means the list moved toward later items.
     */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (pageListener != null) {
                // The direction is drift >= 0: after a scroll with dy = 40 it is true, after dy =
                // -40 it is false.
                pageListener.onPageRelease(drift >= 0, getPosition(view));
            }
        }
    };

    public ScrollLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // A RecyclerView takes only one fling listener, and attachToRecyclerView throws if another
        // one is set, so the snap helper attaches only when none is.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
        // Removing before adding keeps the listener registered once when the manager is attached
        // again.
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // initDone makes onInitComplete fire once, on the first layout that has children while a
        // listener is set.
        if (!initDone && getChildCount() > 0 && pageListener != null) {
            initDone = true;
            pageListener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageListener != null) {
            View view = snapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                // The second argument tells whether the settled item is the last one, e.g.
                // position 9 of 10 items gives true.
                pageListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        // With scrolling off both directions report false; when it is on, the orientation still
        // decides which one can be true.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
