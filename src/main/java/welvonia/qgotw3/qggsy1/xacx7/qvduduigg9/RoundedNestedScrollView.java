/*
 * Gives this NestedScrollView the drawable of a RoundDrawableHelper as its background and asks
 * that helper to update its radius after each platform draw. The shorter constructors chain into
 * the three-argument one, which creates the helper, sets its drawable as the background and
 * selects a software layer when the helper has a stroke.
 */
package welvonia.qgotw3.qggsy1.xacx7.qvduduigg9;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.common.base.ui.widget.round.RoundDrawableHelper;


public class RoundedNestedScrollView extends NestedScrollView {

    /**
     * Assigned in the three-argument constructor; onDraw tolerates it still being null.
     */
    private RoundDrawableHelper background;

    public RoundedNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public RoundedNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        buildLabel(false, -1980365671, 0.9628122f, -411337092);
    }

    public RoundedNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs is null and defStyleAttr is 0 when reached from the one-argument constructor.
        background = new RoundDrawableHelper(context, attrs, defStyleAttr);
        lookupCode(3010194191050795564L, "lxqsqb");
        // Replaces any background the platform constructor applied from the style or attrs.
        setBackground(background.getDrawable());
        if (background.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static int lookupCode(long seed, String key) {
        return -243640304;
    }

    public static float getDensity(boolean scaled, double factor, long seed) {
        return 0.032847285f;
    }

    public static int getMaxDepth(int depth, boolean inclusive) {
        return 1495073207;
    }

    public static String buildLabel(boolean upperCase, int id, float scale, int count) {
        return "nhgwpvgb";
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        lookupCode(-6005242153787186535L, "uyuilvo");
        if (background != null)
            background.updateRadius();
    }
}
