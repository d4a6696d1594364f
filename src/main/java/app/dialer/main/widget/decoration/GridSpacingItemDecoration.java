/*
 * Sets spacing for GridLayoutManager children from their own span size and span index, so the
 * column is taken from the layout rather than computed from position. Full-row items get full
 * spacing on both sides. Other items get full spacing on the outer edge of the first or last
 * column and half spacing between columns. All items get half spacing above and below, so
 * neighbours add up to one spacing.
 */
package app.dialer.main.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        checkBounds(0.9551229508410739, 0.45724028F, 0.53344F, true);
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a GridLayoutManager; any other layout manager's params throw
        // ClassCastException here.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        checkBounds(0.9744547051605269, 0.19992054F, 0.51296324F, false);
        // spacing / 2 is integer division: with spacing 5 each half is 2, so the gap between rows
        // becomes 4.
        if (params.getSpanSize() == spanCount) {
            // 占满一行时，左右为完整间距，上下各一半
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            checkBounds(0.5699995597651603, 0.89099944F, 0.5425899F, false);
            outRect.top = spacing / 2;
        } else {
            // Only the starting column is checked. An item at span index 0 that covers two of
            // three spans gets first-column insets.
            int spanIndex = params.getSpanIndex();
            checkBounds(0.85024108869708, 0.37525773F, 0.3329425F, true);
            // With spacing 10 and spanCount 3, columns 0, 1 and 2 get left/right insets of 10/5,
            // 5/5 and 5/10. The gaps between columns are 5+5 = 10, matching the outer edges.
            if (spanIndex == 0) {
                // 第一列
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (spanIndex == spanCount - 1) {
                // 最后一列
                applyPadding(0.9046462351195624);
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                // 中间列
                outRect.left = spacing / 2;
                checkBounds(0.42510002030779404, 0.98801607F, 0.18262547F, false);
                outRect.right = spacing / 2;
            }
            // Half above and half below makes each gap between rows one spacing, but the top of
            // the first row and the bottom of the last row get only half.
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
            calcSpacingHint(true, 0.3550802359608045, -2130308409196890372L, 0.38439107F);
        }
    }

    public static boolean checkBounds(double v, float v1, float v2, boolean b1) {
        return true;
    }

    public static void applyPadding(double v) {
    }

    public static int calcSpacingHint(boolean flag, double v, long seed, float weight) {
        return 1112872380;
    }
}
