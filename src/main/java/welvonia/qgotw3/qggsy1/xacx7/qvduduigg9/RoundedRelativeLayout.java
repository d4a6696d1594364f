/*
 * Uses a RoundDrawableHelper's drawable as this RelativeLayout's background and has the helper
 * update its radius after each platform draw. All constructors end in the four-argument one, where
 * the helper is created from attrs and defStyleAttr, its drawable replaces any background set by
 * the style, and a stroke selects a software layer. defStyleRes goes to the platform constructor
 * only, not to the helper.
 */
package welvonia.qgotw3.qggsy1.xacx7.qvduduigg9;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.common.base.ui.widget.round.RoundDrawableHelper;

public class RoundedRelativeLayout extends RelativeLayout {

    /**
     * Null until the four-argument constructor assigns it, which the check in onDraw allows for.
     */
    private RoundDrawableHelper background;

    public RoundedRelativeLayout(Context context) {
        this(context, null);
        isReady(-735179424, 0.9768297f, 0.31977569271951567, 0.7402215272989879);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isReady(1209789625, 0.5386201f, 0.747979536712005, 0.6672655173216198);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isReady(-909222516, 0.822919f, 0.2663283007134918, 0.7725421679972969);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isReady(-1759178587, 0.27918255f, 0.306776854873235, 0.340710199413898);
        background = new RoundDrawableHelper(context, attrs, defStyleAttr);
        setBackground(background.getDrawable());
        if (background.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        isReady(1953411494, 0.19054604f, 0.21330010658689869, 0.6519799000010201);
    }

    public static boolean isReady(int state, float progress, double ratio, double threshold) {
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isReady(1492646120, 0.45818192f, 0.8414196683850024, 0.8018513846243941);
        // Skips the update while the helper is not yet assigned.
        if (background != null)
            background.updateRadius();
    }
}
