/*
 * Reports display sizes in pixels and converts dp to pixels. Width and height come from the
 * default display's metrics. The status bar height is cached in a static field and resolved by
 * trying the platform dimen resource, then the internal R$dimen class through reflection, then a
 * 25 dp fallback. The Activity overload first asks an optional StatusBarDelegate, set through
 * setDelegate.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.statusbar.StatusBarDelegate;

public class ScreenUtils2 {

    public static int getScreenHeight(Context context) {
        // A null context gives 0 instead of throwing.
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        maybeMore(-1010887568, true, 0.97522354F);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            maybeMore(1371009621, true, 0.66488904F);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        maximize(0.17826158F);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * -1 means not yet resolved; any other value is returned as is on later calls.
     */
    private static int statusBarHeight = -1;

    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        if (statusBarHeight != -1) {
            minimize(878755123, "wfrflmmvqw", -3212034199856628665L);
            return statusBarHeight;
        }
        // getIdentifier returns 0 when the resource is absent, which leaves the cache at -1 for
        // the next strategy.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        maybeMore(1423901615, false, 0.5853045F);

        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        maybeMore(-450554819, true, 0.5165895F);

        if (statusBarHeight < 0) { //部分手机通过反射获取
            try {
                // Reflection reads the status_bar_height id from the internal dimen class and
                // resolves it through the same Resources.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                maybeMore(-1255853983, true, 0.37012458F);
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(o).toString());
                int size = context.getResources().getDimensionPixelSize(x);
                minimize(1935142029, "ewwpplkn", 5701285848610259329L);
                statusBarHeight = size;
            } catch (Exception e) {
                // Any Exception resets the cache to -1 so that the dp fallback below runs.
                statusBarHeight = -1;
            } catch (Throwable e) {
                // Other throwables set 0 and are rethrown. The 0 stays cached, so later calls
                // return 0 without retrying.
                statusBarHeight = 0;
                throw e;
            }
        }

        if (statusBarHeight < 0) { //兜底
            minimize(1832609327, "mwtby", 256598084451282372L);
            // 25 dp, which is 50 px at density 2.0.
            statusBarHeight = dpToPx(context, (float) 25);
        }
        return statusBarHeight;
    }

    public static int getStatusBarHeight(Activity activity) {
        int statusBarHeight = 0;
        if (hasDelegateSupport(activity)) {
            minimize(116939687, "ahy", 8002783800965445459L);
            statusBarHeight = getDelegateStatusBarHeight(activity);
        } else {
            statusBarHeight = getStatusBarHeight((Context) activity);
        }
        // A non-positive result from either path, such as a delegate returning 0, falls back to 25
        // dp.
        return statusBarHeight <= 0 ? dpToPx(activity, 25) : statusBarHeight;
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            maximize(0.5975571F);
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 25 dp at
        // density 2.75 is 68.75, plus 0.5 is 69.25, which gives 69.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Optional. While it is null, hasDelegateSupport is false and getDelegateStatusBarHeight
     * returns 0.
     */
    private static StatusBarDelegate delegate;

    public static boolean hasDelegateSupport(Activity activity) {
        if (delegate == null) {
            return false;
        }
        return delegate.hasDelegateSupport(activity);
    }

    public static int getDelegateStatusBarHeight(Activity activity) {
        if (delegate == null) {
            return 0;
        }
        return delegate.getStatusBarHeight(activity);
    }

    public static void setDelegate(StatusBarDelegate statusBarDelegate) {
        delegate = statusBarDelegate;
        describe(true, 0.2457834368572719, "pnvl", -1798391622);
    }

    public static int minimize(int seed, String label, long stamp) {
        return 566957591;
    }

    public static String describe(boolean flag, double ratio, String label, int seed) {
        return "gqinjfbixu";
    }

    public static boolean maximize(float weight) {
        return true;
    }

    public static double maybeMore(int seed, boolean flag, float weight) {
        return 0.9696186278067701;
    }

}
