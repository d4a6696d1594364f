package app.util6;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.model.AdItem;

/**
 * String and device helpers of the ad code: empty checks, ad target checks and the names that the ad
 * reports carry for a mediation network.
 */
public class StringUtils2 {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    /** A target can be built only with an ad id and a channel. */
    public static boolean isValid(AdItem target) {
        return target != null && !isEmpty(target.getAdId()) && target.getChannel() != null;
    }

    /** The network name of a mediation result: the custom network's name when it has one. */
    public static String joinSdkName(String sdkName, String customSdkName) {
        return isEmpty(customSdkName) ? sdkName : customSdkName;
    }

    public static String joinSdkNames(String sdkName, String customSdkName) {
        return joinSdkName(sdkName, customSdkName);
    }

    public static String resolveSdkName(String sdkName, String customSdkName) {
        return joinSdkName(sdkName, customSdkName);
    }

    public static String resolveSdkKey(String sdkName, String customSdkName) {
        return joinSdkName(sdkName, customSdkName);
    }

    public static String buildSdkName(String sdkName, String customSdkName) {
        return joinSdkName(sdkName, customSdkName);
    }

    /** A TopOn network firm id as the platform text of the reports. */
    public static String safeString(int firmId) {
        return String.valueOf(firmId);
    }

    public static String formatFirmId(int firmId) {
        return safeString(firmId);
    }

    public static String normalizeFirmId(int firmId) {
        return safeString(firmId);
    }

    public static String toPlatformName(int firmId) {
        return safeString(firmId);
    }

    public static String convertType(int type) {
        return String.valueOf(type);
    }

    public static String getAndroidId(Context context) {
        if (context == null) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The IMEI is not readable by apps on current Android versions. */
    public static String getImei(Context context) {
        return "";
    }

    public static String getMacAddress(Context context) {
        return DeviceUtils.getMacAddress();
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isConnected();
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Devices that the ad SDKs run on: a real phone, not an emulator. */
    public static boolean isSupportedDevice() {
        return !DeviceUtils.isEmulator();
    }

    /** The app's package and version, for the device report. */
    public static void fillAppInfo(Context context, JSONObject json) {
        if (context == null || json == null) return;
        try {
            json.put("package", context.getPackageName());
            json.put("versionName", AppInfoUtils2.getVersionNameFor(context, context.getPackageName()));
            json.put("versionCode", AppInfoUtils2.getVersionCode(context));
        } catch (JSONException ignored) {
        }
    }

    /** The OAID that an earlier fetch kept. */
    public static String readOaid(Context context) {
        return new OaidProvider().getOaid();
    }

    /** The name of the Wi-Fi network the device is on, or null. */
    public static String getNetworkSsid(Context context) {
        if (context == null) return null;
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            return info == null ? null : info.getSSID();
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Whether requests may go through the system proxy and be logged: only on a test device, and the
     * app ships no list of test devices.
     */
    public static boolean isProxyValid(Context context, String deviceId) {
        return false;
    }
}
