package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;

import app.device.AdSdkManager;
import app.util4.StatusBarUtil;
import callback.AppManager;
import callback.LoadCallback;

import java.io.File;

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

    /** Android 7.1 (API 25) or older. */
    public static boolean isLegacyDevice() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
    }

    /**
     * Translucent: a transparent status bar over the page; otherwise the bar takes the colour
     * (an empty colour keeps the current one). dark selects dark icons.
     */
    public static void setStatusBar(Activity activity, boolean translucent, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        if (translucent) {
            StatusBarUtil.setStatusBarColor(activity, Color.TRANSPARENT);
        } else if (!isEmpty(color)) {
            StatusBarUtil.setStatusBarColor(activity, Color.parseColor(color));
        }
        BarUtils.setStatusBarLightMode(activity, dark);
    }

    /**
     * Asks the system installer to install the APK at path, through the app's APK FileProvider.
     * The callback gets 1 when the installer was started, 0 when there is no such file or nothing
     * answers the request.
     */
    public static void installApk(Context context, String path, LoadCallback callback) {
        int result = 0;
        File apk = isEmpty(path) ? null : new File(path);
        if (context != null && apk != null && apk.isFile()) {
            try {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".apkprovider", apk);
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
                result = 1;
            } catch (RuntimeException e) {
                result = 0;
            }
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
