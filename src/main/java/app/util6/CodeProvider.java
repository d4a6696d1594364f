package app.util6;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import ad.config.model.WebPageParams;
import ads.popup.AdActivity;
import app.device.AdSdkManager;
import app.redpack.popup.RewardPopupActivity;

/**
 * The host's hooks that the ad and web code reach through AdUtils and the JS bridges: the app's
 * ids and version, its debug flag, opening web pages, links and dialogs, and saved values.
 */
public class CodeProvider {
    private static final String TAG = "CodeProvider";

    // the dialog opened last through showDialog/openDialog, and whether its OK was pressed
    private static AlertDialog dialog;
    private static boolean popConfirmed;

    private static Context context() {
        return AdSdkManager.getInstance().getContext();
    }

    public static void logEvent(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void saveValue(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /** The start-up code handed to the app by a launch link; this build is started by its launcher only. */
    public static String getCode() {
        return null;
    }

    /** The user's id on the ad server (the member id ad slots carry as their user id, as the web bridge's do). */
    public static String getDeviceCode() {
        return AdSdkManager.getInstance().getRequestId();
    }

    public static String getChannelId() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static String getVersionName() {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isDebugMode() {
        Context context = context();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether the dialog opened last was confirmed with its OK. */
    public static boolean isPopConfirm() {
        return popConfirmed;
    }

    public static boolean isLegacyDevice() {
        return util.StringUtils2.isLegacyDevice();
    }

    /** Ad codes are taken as configured; a channel's default code stands in when the config has none. */
    public static boolean useDefaultCode() {
        return false;
    }

    public static void openWebView(int type, String url, String pageConfig, Activity activity) {
        openWebModule(type, url, null, activity);
    }

    public static void openWebModule(int type, String url, String title, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        AdActivity.startActivity(activity, new WebPageParams.Builder().url(url).title(title).build());
    }

    public static String resolveUrl(Activity activity, String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return ApiPaths.getBaseUrl() + url;
    }

    public static void openUrl(Activity activity, String url, String orderId) {
        openLink(activity, url);
    }

    public static void openLink(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            logEvent(e.getMessage());
        }
    }

    /** Opens a page of the app by its source (a web address opens in the web page). */
    public static void launch(Activity activity, String source, String name, String version, String extra) {
        openWebModule(0, resolveUrl(activity, source), name, activity);
    }

    /** Opens the popup ad page for a popup dialog; its buttons answer under the dialog's session id. */
    public static void openAd(int type, String sessionId, Activity activity, String adCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RewardPopupActivity.class);
        intent.putExtra(RewardPopupActivity.EXTRA_SESSION, sessionId);
        intent.putExtra(RewardPopupActivity.EXTRA_AD_CODE, adCode);
        intent.putExtra(RewardPopupActivity.EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    public static void showDialog(Activity activity, String message) {
        openDialog(0, null, activity, message);
    }

    public static void openDialog(int type, String title, Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissDialog(null);
        popConfirmed = false;
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> popConfirmed = true)
                .show();
        final AlertDialog shown = dialog;
        ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                if (dialog == shown) {
                    dismissDialog(null);
                }
            }
        });
    }

    public static void dismissDialog(String dialogId) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
