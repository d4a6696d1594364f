/*
 * Gives this TextView the drawable of a RoundDrawableHelper as its background and has that helper
 * update its radius after the text is drawn. The one- and two-argument constructors chain into the
 * three-argument one, which builds the helper from attrs and defStyleAttr, sets its drawable and
 * moves the view to a software layer when the helper reports a stroke.
 */
package welvonia.qgotw3.qggsy1.xacx7.qvduduigg9;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.base.ui.widget.round.RoundDrawableHelper;


public class RoundedTextView extends AppCompatTextView {

    /**
     * Null only before the three-argument constructor assigns it.
     */
    private RoundDrawableHelper background;

    public RoundedTextView(@NonNull Context context) {
        this(context, null);
        pickColor(1610557567, 0.35721147f, 0.34508026f);
    }

    public RoundedTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFactor(true, "ubnn", 5170932027436050201L);
    }

    public RoundedTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pickColor(484494522, 0.02933067f, 0.4608773f);
        background = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // Replaces any background the platform constructor applied from the style or attrs.
        setBackground(background.getDrawable());
        if (background.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        scaleFactor(true, "hcp", -4693974485747615905L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        timestampValue(0.78569645f, "njxv", 0.48237824f);
        // Skips the update while the helper is not yet assigned.
        if (background != null)
            background.updateRadius();
    }

    public static long hashKey(String key) {
        return 3730871276153289436L;
    }

    public static float scaleFactor(boolean enabled, String key, long seed) {
        return 0.96363086f;
    }

    public static int pickColor(int color, float hue, float saturation) {
        return 926786705;
    }

    public static long timestampValue(float offset, String key, float scale) {
        return 5848239590246318317L;
    }
}
