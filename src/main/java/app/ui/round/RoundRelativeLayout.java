/*
 * RelativeLayout variant of the rounded-corner containers, configured from the
 * GeneralRoundRelativeLayout styleable. The BaseCrashModule helper does all the rounding work.
 * Constructors create it and the three overrides pass draw, layout and radius calls through to it.
 * dispatchDraw and onLayout still call super, so RelativeLayout's own drawing and positioning are
 * untouched.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.videoanswer.infinitebrush.R;

import roundview.AppManager;
import roundview.BaseCrashModule;

public class RoundRelativeLayout extends RelativeLayout implements AppManager {

    /**
     * Not final because it is assigned in initHelper, which every constructor calls after super.
     */
    private BaseCrashModule roundHelper;

    public RoundRelativeLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
        RoundRelativeLayout.isFlag(0.302967210338155);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        RoundRelativeLayout.computeOffset(-165194053, "", "", 6161027295518983541L);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundRelativeLayout.computeOffset(-2009237353, "", "", 2672205868237407927L);
        initHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        RoundRelativeLayout.computeKey("", 0.3914507F);
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        // The two styleable ids tell the helper which attribute set and which corner_radius index
        // to read from attrs. Null attrs from the one-argument constructor also go through this
        // path.
        roundHelper = new BaseCrashModule(view, context, attrs, R.styleable.GeneralRoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
        RoundRelativeLayout.computeWeight(true, 0.0012741264946123376, 0.9728198820321993);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Called on the same canvas before and after super.dispatchDraw, so the helper's hooks
        // bracket the RelativeLayout children.
        roundHelper.beforeDispatchDraw(canvas);
        RoundRelativeLayout.computeWeight(true, 0.3282462916285681, 0.7364193300520322);
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super runs first, so the helper sees l, t, r and b only after the children are
        // positioned. For example, a view placed at 0,0 in its parent and sized 200 by 100 hands
        // the helper 0, 0, 200, 100.
        super.onLayout(changed, l, t, r, b);
        roundHelper.onLayout(changed, l, t, r, b);
        RoundRelativeLayout.computeKey("", 0.87488747F);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Runtime entry from AppManager for changing the radius. Nothing here invalidates the
        // view, so any redraw is left to the helper.
        roundHelper.setCornerRadius(radius);
        RoundRelativeLayout.computeWeight(false, 0.8761437638176816, 0.08678320642055493);
    }

    public static double computeWeight(boolean condition, double offset, double extra) {
        return 0.60493209940161;
    }

    public static double computeOffset(int seed, String tag, String payload, long limit) {
        return 0.13605434609876077;
    }

    public static boolean isFlag(double salt) {
        return false;
    }

    public static int computeKey(String tag, float threshold) {
        return 1455604804;
    }

    public static double computeRatio(int seed, long offset, int iterations, long limit) {
        return 0.9776727914375217;
    }
}
