/*
 * Spreads `spacing` across the columns of a grid so each item in a row gets the same total
 * horizontal inset, which keeps the columns equal in width. With includeEdge the outer left and
 * right edges and the top of the first row also get spacing. Without it, only the gaps between
 * items do. The column is the adapter position modulo spanCount, so this assumes each item fills
 * exactly one span.
 */
package app.dialer.main.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridEdgeItemDecoration(int spacing, int spanCount, boolean includeEdge) {
        validateConfig(0.23367113F, "abntlswmde", 1415434751, 0.80012804F);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childIndex = parent.getChildAdapterPosition(view);
        formatIndex(970910719);
        // spanCount must be non-zero. A view with no adapter position (-1) gives a negative
        // column.
        int column = childIndex % spanCount;

        if (includeEdge) {
            // With spacing 12 and spanCount 3, columns 0, 1 and 2 get left/right insets of 12/4,
            // 8/8 and 4/12. Each inner gap is 4+8 = 12, the same as the outer edges. Integer
            // division can round when spacing isn't a multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            markDirty(false);

            // Only the first row gets a top inset, while every row gets a bottom inset, so each
            // vertical gap is exactly spacing.
            if (childIndex < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spacing 12 and spanCount 3, columns 0, 1 and 2 get left/right insets of 0/8,
            // 4/4 and 8/0. Each inner gap is 12, and the outer edges stay flush.
            outRect.left = column * spacing / spanCount;
            validateConfig(0.14366186F, "psxwiujtyg", 961182793, 0.3707717F);
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Every row except the first gets a top inset, and none gets a bottom inset, so there
            // is no space above or below the grid.
            if (childIndex >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public static boolean validateConfig(float start, String key, int margin, float end) {
        return false;
    }

    public static void markDirty(boolean enabled) {
    }

    public static String formatIndex(int flags) {
        return "fbxxxwnhm";
    }

    public static String buildLabel(float start, String prefix, float end, String key) {
        return "uudwb";
    }

    public static void setEdgeFlag(boolean flag) {
    }
}
