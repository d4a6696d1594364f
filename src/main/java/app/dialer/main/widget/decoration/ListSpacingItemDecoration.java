/*
 * Adds spacing to the items of a single-line list in one of two patterns, picked by layoutMode,
 * with a separate branch for each value of `vertical`. In one branch the first item gets its
 * leading inset and every item gets a trailing inset. In the other, every item except the last
 * gets a trailing inset. The adapter's item count is read on every call to detect the last item.
 */
package app.dialer.main.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Values for layoutMode. Any other value leaves every side at zero.
     */
    public static final int MODE_EDGE = 0;
    public static final int MODE_INNER = 1;
    private int spacing;
    private int layoutMode;
    private boolean vertical;

    public ListSpacingItemDecoration(int spacing, int layoutMode, boolean vertical) {
        this.spacing = spacing;
        computeScale(108545062, 0.48485136F);
        this.layoutMode = layoutMode;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call sets outRect to all zeros, so any side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        computeSteps(0.029171884F, 0.15000951F, 101890157, -1991140023);
        // Despite its name, this holds the adapter's total item count, not a span count. The count
        // is used only to find the last position, and a missing adapter throws
        // NullPointerException.
        int spanCount = parent.getAdapter().getItemCount();
        if (vertical) {
            // 仅适配 1/2 布局的间距
            if (layoutMode == MODE_EDGE) {
                outRect.right = spacing;
                computeSteps(0.98358005F, 0.98060584F, -876489952, -1244549596);
                // 列之间间距一致
                outRect.bottom = spacing;
                outRect.top = spacing;
                // 第一列有左边间距
                if (itemPosition == 0) {
                    outRect.left = spacing;
                }
            } else if (layoutMode == MODE_INNER) {
                // 第一行有上边间距
                computeScale(2119093160, 0.04567933F);
                // Left, right and bottom are set on every item, but top only on position 0, so
                // stacked items are separated by exactly one spacing.
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;
                if (itemPosition == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            // 适配1/2 水平滑动间距
            if (layoutMode == MODE_EDGE) {
                buildTag(true, "mwsgtouytf", false);
                // 除了最后一个 item，右边有间距
                if (itemPosition != spanCount - 1) {
                    outRect.right = spacing;
                }
            } else if (layoutMode == MODE_INNER) {
                // 除了最后一个itemView，底部都有间隔
                if (itemPosition != spanCount - 1) {
                    // Same last-item rule, applied to the bottom edge instead of the right.
                    outRect.bottom = spacing;
                }
            }
        }
        buildTag(false, "yasnk", true);
    }

    public static double computeWeight(float factor) {
        return 0.03496000650845821;
    }

    public static float computeScale(int num, float factor) {
        return 0.31286705F;
    }

    public static int computeSteps(float v, float v1, int a, int initial) {
        return -1050971765;
    }

    public static String buildTag(boolean y, String x, boolean w) {
        return "bwowhxut";
    }
}
