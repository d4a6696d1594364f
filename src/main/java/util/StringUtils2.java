package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;

import app.device.AdSdkManager;
import callback.AppManager;

/**
 * Text, network, SIM and app helpers of the ad and web screens.
 */
public class StringUtils2 {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean hasNetwork() {
        return NetworkUtils.isConnected();
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getAppName(Context context) {
        return AppUtils.getAppName();
    }

    public static String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getSimOperator();
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getSimOperatorName();
    }

    /** The "watch a video" tip shows only when the ad SDKs may serve a video. */
    public static boolean shouldShowTip() {
        return AdSdkManager.getInstance().isAftValid();
    }

    public static boolean isVideoReady() {
        return AdSdkManager.getInstance().isAftValid();
    }

    /** A message popup over the activity; closing it finishes the activity when asked. */
    public static void showPopupWindow(Activity activity, boolean cancelable, String message, boolean finishOnClose) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(d -> {
                    if (finishOnClose) {
                        activity.finish();
                    }
                })
                .show();
    }

    /** Answers 1 when the package is installed, else 0. */
    public static void fetch(Context context, String packageName, AppManager callback) {
        int status;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            status = 1;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            status = 0;
        }
        if (callback != null) {
            callback.onResult(status);
        }
    }
}
