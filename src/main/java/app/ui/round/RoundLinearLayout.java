/*
 * Gives a LinearLayout rounded corners by handing the work to a BaseCrashModule built from the
 * GeneralRoundLinearLayout attributes. Construction creates the helper. dispatchDraw surrounds the
 * child drawing with the helper's before and after hooks. onLayout passes the bounds on after
 * LinearLayout has positioned its children. setCornerRadius from AppManager goes straight to the
 * helper.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.videoanswer.infinitebrush.R;

import roundview.AppManager;
import roundview.BaseCrashModule;

public class RoundLinearLayout extends LinearLayout implements AppManager {

    /**
     * The layout stores no radius itself; setCornerRadius only forwards here.
     */
    private BaseCrashModule roundHelper;

    public RoundLinearLayout(Context context) {
        // Uses the two-argument super with null attrs, so no XML style is applied.
        super(context, null);
        initHelper(this, context, null);
        RoundLinearLayout.noOp();
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        RoundLinearLayout.scaleValue(true, 541384970);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundLinearLayout.computeFloats(0.6221144F, 0.9202498F, "");
        initHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
        RoundLinearLayout.noOp();
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new BaseCrashModule(view, context, attrs, R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
        RoundLinearLayout.computeFloats(0.15709925F, 0.089258194F, "");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.beforeDispatchDraw(canvas);
        RoundLinearLayout.noOp();
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        RoundLinearLayout.scaleValue(false, 1108537282);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // There is no check here, so any radius, including zero or a negative value, reaches the
        // helper unchanged.
        roundHelper.setCornerRadius(radius);
        RoundLinearLayout.noOp();
    }

    public static int computeFloats(float salt, float bias, String seed) {
        return 1041340511;
    }

    public static void noOp() {}

    public static double scaleValue(boolean flag, int iterations) {
        return 0.30049609429645885;
    }

    public static int hashString(String value, boolean flag) {
        return -1563346309;
    }
}
