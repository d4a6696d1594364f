/*
 * Takes this FrameLayout's background drawable from a RoundDrawableHelper and has the helper
 * update its radius each time the view draws. Every constructor chains into the four-argument one,
 * which builds the helper after the platform constructor, sets its drawable as the background, and
 * picks a software layer when the helper reports a stroke. The shorter constructors run their own
 * statements only after that one returns.
 */
package welvonia.qgotw3.qggsy1.xacx7.qvduduigg9;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.base.ui.widget.round.RoundDrawableHelper;

public class RoundedFrameLayout extends FrameLayout {

    /**
     * Null only until the four-argument constructor assigns it, which the check in onDraw allows
     * for.
     */
    private RoundDrawableHelper background;

    public RoundedFrameLayout(@NonNull Context context) {
        this(context, null);
        applyConfig(0.9540171857912266, -1691469532, 558950450, 0.99305505f);
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getAlpha(true, true);
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getAlpha(false, false);
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setMode("edrti");
        background = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // Set after super returns, so it replaces any background the style or attrs supplied.
        setBackground(background.getDrawable());
        if (background.hasStroke()) {
            getAlpha(true, true);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static double computeRatio(int count, double width, double height) {
        return 0.5715312417784927;
    }

    public static int computeOffset(double start, boolean reversed, double end) {
        return 1621230733;
    }

    public static double getAlpha(boolean visible, boolean animated) {
        return 0.9262945883947923;
    }

    public static void applyConfig(double ratio, int width, int height, float scale) {

    }

    public static void setMode(String mode) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getAlpha(true, false);
        // The radius update comes after the platform drawing in every draw pass.
        if (background != null)
            background.updateRadius();
    }
}
