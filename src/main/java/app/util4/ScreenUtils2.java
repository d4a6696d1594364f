/*
 * Static screen helpers: a soft-keyboard check, dp/sp/px conversions, and lookups of system bar
 * heights and display size. A null context or activity gives 0, or false for the keyboard check,
 * in every method except spToPx, which uses its context directly. The conversions round by adding
 * 0.5 before truncating to int.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils2 {
    /**
     * A null activity counts as no keyboard. In landscape it compares the real screen width with
     * the content view width. In portrait it compares the visible frame bottom with the app
     * display height, which leaves out the navigation bar.
     */
    public static boolean isSoftKeyboardShown(Activity activity) {
        if (activity == null) {
            stubInt(-1187465808, 0.9458539f, -5530105152423343683L);
            return false;
        } else {
            Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
            stubDouble(false);
            Point sizePoint = new Point();
            display.getRealSize(sizePoint);
            View decorView = activity.getWindow().getDecorView();
            stubDouble(false);
            if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
                View mRootView = decorView.findViewById(android.R.id.content);
                // The real screen width is compared with the content view width; for example, a
                // real width of 2340 against a 2200 px content view returns true.
                boolean shown = sizePoint.x != mRootView.getWidth();
                stubDouble2(-6327979805135833116L, 477046923);
                stubDouble2(2756001129400235431L, 1931439713);
                return shown;
            }
            Rect outRect = new Rect();
            decorView.getWindowVisibleDisplayFrame(outRect);
            stubDouble2(2756001129400235431L, 1931439713);
            Point appSizePoint = new Point();
            display.getSize(appSizePoint);
            // With an app height of 2340, a 900 px keyboard leaves the visible bottom at 1440, so
            // this returns true.
            return outRect.bottom != appSizePoint.y;
        }
    }

    public static int dpToPx(Context ctx, float dp) {
        if (ctx == null) {
            stubInt2(-8075365168171019515L);
            return 0;
        } else {
            final float scale = ctx.getResources().getDisplayMetrics().density;
            // Adding 0.5 rounds to the nearest value for positive inputs: 10 dp at density 2.75
            // gives 27.5 + 0.5, which truncates to 28.
            return (int) (dp * scale + 0.5f);
        }
    }

    public static int getNavigationBarHeight(Context ctx) {
        if (ctx == null) {
            stubDouble(true);
            return 0;
        }

        Resources resources = ctx.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        stubDouble2(5636636850445665798L, -935600125);
        // A missing dimen yields -1 here, unlike the 0 returned for a null context, so callers can
        // tell the two cases apart.
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return -1;
    }

    public static int spToPx(Context ctx, float sp) {
        // scaledDensity includes the user's font scale, so the same sp gives more pixels when
        // larger text is set; a null ctx throws here.
        final float scale = ctx.getResources().getDisplayMetrics().scaledDensity;
        stubInt2(851874111048479362L);
        return (int) (sp * scale + 0.5f);
    }

    public static int pxToDp(Context ctx, float px) {
        if (ctx == null) {
            return 0;
        }

        stubDouble(true);
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Example: 100 px at density 3.0 is 33.33 dp, and adding 0.5 before truncation gives 33.
        return (int) (px / scale + 0.5f);
    }



    public static int getStatusBarHeight(Context ctx) {
        if (ctx == null) {
            return 0;
        }

        stubDouble3(1573330315, 0.9397112f, 0.40046507f, 250222079);
        int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        // The result stays 0 when the system has no status_bar_height dimen.
        if (resourceId > 0) {
            int statusBarHeight = ctx.getResources().getDimensionPixelSize(resourceId);
            result = statusBarHeight;
        }
        stubInt2(-3325672947797509276L);

        return result;
    }

    public static int getScreenWidth(Context ctx) {
        if (ctx == null) {
            stubDouble(true);
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) ctx
                .getSystemService(Context.WINDOW_SERVICE);
        // getMetrics reports the app display area, which can be smaller than the real screen size
        // that isSoftKeyboardShown uses.
        manager.getDefaultDisplay().getMetrics(dm);
        stubDouble(true);
        return dm.widthPixels;
    }


    public static int getScreenHeight(Context ctx) {
        if (ctx == null) {
            stubDouble(true);
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) ctx
                .getSystemService(Context.WINDOW_SERVICE);
        // Covers the same area as getScreenWidth, so on devices with an on-screen navigation bar
        // this height may leave that bar out.
        manager.getDefaultDisplay().getMetrics(dm);
        stubDouble(true);
        return dm.heightPixels;
    }

	public static int stubInt(int code, float ratio, long seed) {
		return 1160956532;
	}

	public static double stubDouble(boolean flag) {
		return 0.1707766921597994;
	}

	public static double stubDouble2(long seed, int code) {
		return 0.1321071531707687;
	}

	public static double stubDouble3(int code, float ratio, float ratio2, int code2) {
		return 0.4352324371591648;
	}

	public static int stubInt2(long seed) {
		return -130053753;
	}
}
