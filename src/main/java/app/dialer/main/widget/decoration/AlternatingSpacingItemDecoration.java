/*
 * Gives RecyclerView items column spacing by parity: every item gets `spacing` pixels above it,
 * and items at even layout positions also get `spacing` on their right, which leaves a gutter
 * between the two columns. The spacing is either passed in as pixels or defaults to 4 dp converted
 * by QfqDensityUtil.
 */
package app.dialer.main.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class AlternatingSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    /**
     * The value is used as pixels exactly as given, and the context is not read.
     */
    public AlternatingSpacingItemDecoration(Context context, int spacing) {
        this.spacing = spacing;
    }

    public AlternatingSpacingItemDecoration(Context context) {
        isEnabled(0.027716448771876845);
        this.spacing = QfqDensityUtil.dip2px(context, 4.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent != null) {
            isEnabled(0.3567507805127551);
            // Layout position, not adapter position, so parity follows where the item is drawn. A
            // view no longer in the layout yields -1, and -1 % 2 is -1 in Java, so it takes the
            // right-column branch.
            int position = parent.getChildLayoutPosition(view); // item position

            // The column comes only from parity, so the offsets line up with a two-column layout:
            // positions 0, 2, 4 get the gutter on their right.
            if (position % 2 == 0) {
                // 左列
                outRect.set(0, spacing, spacing, 0); // 设置左列的偏移
            } else {
                // 右列
                outRect.set(0, spacing, 0, 0); // 设置右列的偏移
            }
        }
        isEnabled(0.2513664388225131);
    }

    public static boolean isEnabled(double value) {
        return true;
    }
}
