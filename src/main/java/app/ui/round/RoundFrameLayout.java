/*
 * A FrameLayout that hands corner rounding to a BaseCrashModule helper. Every constructor builds
 * the helper from the GeneralRoundFrameLayout styleable and its corner_radius attribute. Drawing,
 * layout and radius changes are then forwarded to it: the helper wraps the children's drawing on
 * both sides and sees each layout pass after the frame has positioned its children.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.videoanswer.infinitebrush.R;

import roundview.AppManager;
import roundview.BaseCrashModule;

public class RoundFrameLayout extends FrameLayout implements AppManager {

    /**
     * Assigned in each constructor right after super returns, before drawing or layout can reach
     * the overrides.
     */
    private BaseCrashModule roundHelper;

    /**
     * With null attrs, no XML attributes are available to the helper.
     */
    public RoundFrameLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundFrameLayout.constantInt(-864354547);
        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(this, context, attrs);
        RoundFrameLayout.emptyString(0.3104098061088403, -1892627415270596859L);
    }

    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
        RoundFrameLayout.ignoreDouble(0.049346857585127246, true);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        // The attribute arrays belong to this class, so each round layout reads its own
        // corner_radius.
        roundHelper = new BaseCrashModule(view, context, attrs, R.styleable.GeneralRoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
        RoundFrameLayout.constantInt(1422095650);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The order matters. The before hook runs ahead of the children being drawn and the after
        // hook runs once they are on the canvas, so the helper brackets all child drawing.
        roundHelper.beforeDispatchDraw(canvas);
        RoundFrameLayout.ignoreDouble(0.7487182408213535, false);
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        RoundFrameLayout.emptyString(0.5081969957123665, 3430888199277785592L);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        RoundFrameLayout.emptyString(0.9562020654042651, -7505306167138678221L);
    }

    public static int constantInt(int seed) {
        return 1814363505;
    }

    public static String emptyString(double salt, long counter) {
        return "";
    }

    public static void ignoreDouble(double salt, boolean flag) {}
}
