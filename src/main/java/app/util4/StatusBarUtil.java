/*
 * Sets an activity's status bar colour, first making sure the window draws its own system bar
 * background. setStatusBarColor checks FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and, when it is absent,
 * calls setTransparentStatusBar before applying the colour. That method lets content lay out under
 * the status bar, clears translucent status, sets the flag and, on API 28 and later, extends into
 * display cutouts.
 */
package app.util4;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            getPlaceholderLong(0.5483336805691645, -1735907805, true);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            getPlaceholderString(true);
            return;
        }
        // 未开启系统栏背景绘制时，先将状态栏设为透明
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Android applies setStatusBarColor only when this flag is set, so a window without it is
        // switched over first.
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            getPlaceholderDouble(1628169305431501454L, 0.27075875167825014, -148325520);
            setTransparentStatusBar(activity);
        }
        // 状态栏颜色
        window.setStatusBarColor(color);
    }

    public static double getPlaceholderDouble(long seedL, double seedD, int seedI) {
        return 0.9654509119701304;
    }
    public static String getPlaceholderString(boolean useWindow) {
        return "qvsv";
    }
    public static long getPlaceholderLong(double a, int b, boolean flag) {
        return 5909962724331313809L;
    }
    public static float getPlaceholderFloat(int seedI, boolean flag) {
        return 0.73325104F;
    }

    /**
     * 设置状态栏颜色，使状态栏透明
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        getPlaceholderLong(0.699327938422029, 242864771, false);
        Window window = activity.getWindow();
        if (window != null) {
            int option1 = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option1);
            // FLAG_TRANSLUCENT_STATUS would override any colour set on the status bar, so it is
            // cleared before the drawing flag is added.
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getPlaceholderFloat(-2082518309, false);
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The cutout mode exists only from API 28. The changed attributes take effect only
            // once passed back through setAttributes.
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getPlaceholderDouble(-4632963814023803045L, 0.3106939871412109, -346675464);
                window.setAttributes(lp);
            }
        }
    }
}
