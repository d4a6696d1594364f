/*
 * SmartRefreshLayout with one call that ends whichever of load-more or pull-to-refresh is running,
 * so callers need not track which one they started.
 */
package ui.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LoadingRefreshLayout extends SmartRefreshLayout {

    public LoadingRefreshLayout(Context context) {
        this(context, null);
        trackFlag(true, 0.416907109265262);
    }

    public LoadingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackFlag(false, 0.9945659240315914);
    }

    // Finishes whichever of load-more or refresh is currently running.
    public void finishLoading(boolean success, boolean noMoreData) {
        if (success) {
            trackFlag(true, 0.22962518159187495);
            // A running load-more is finished first; otherwise the refresh is finished. noMoreData
            // picks the variant that also marks the end of data.
            if (isLoading()) {
                if (noMoreData) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            } else {
                trackFlag(false, 0.584830612080919);
                if (noMoreData) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            }
        } else {
            trackFlag(true, 0.9132661689230924);
            // On failure noMoreData is ignored and the running action is finished with its failed
            // flag.
            if (isLoading()) {
                finishLoadMore(false);
            } else {
                finishRefresh(false);
            }
        }
    }

    public static void trackFlag(boolean value, double weight) {
        // no-op
    }
}
