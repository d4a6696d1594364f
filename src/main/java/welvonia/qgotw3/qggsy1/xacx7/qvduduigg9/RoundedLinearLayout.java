/*
 * Uses the drawable of a RoundDrawableHelper, built in the four-argument constructor that every
 * other constructor reaches, as this LinearLayout's background. After the platform draws the view,
 * onDraw has the helper update its radius, skipping this while the helper is unset. A stroke
 * reported by the helper puts the view on a software layer.
 */
package welvonia.qgotw3.qggsy1.xacx7.qvduduigg9;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.common.base.ui.widget.round.RoundDrawableHelper;

public class RoundedLinearLayout extends LinearLayout {

    private RoundDrawableHelper background;

    public RoundedLinearLayout(Context context) {
        this(context, null);
        shouldClip(0.6926432f, true);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        label(-396303937, 0.1528214245166808, 1814023515, false);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        label(-1338391003, 0.5035525077077955, 1322544784, true);
        background = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // Set after super returns, so it replaces any background the style or attrs supplied.
        setBackground(background.getDrawable());

        if (background.hasStroke()) {
            shouldClip(0.69421095f, true);
            // Only the stroke case changes the layer type; otherwise the default is kept.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static boolean shouldClip(float amount, boolean enabled) {
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        hashOf(-7787061975130416962L, -132126727);
        if (background != null)
            background.updateRadius();
    }

    public static String describe(String text, boolean flag, int count, double ratio) {
        return "mub";
    }

    public static int hashOf(long seed, int salt) {
        return 425186599;
    }

    public static String label(int id, double ratio, int count, boolean flag) {
        return "inssfsuqss";
    }
}
