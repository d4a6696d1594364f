package app.util6;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Device facts for the ad and device reports: the ids a report carries when the device has no
 * advertising id, the system version, the locale and the app's name.
 */
public class DeviceSignals {

    /** Puts the device's own ids and make into a report. */
    public static void fillDeviceInfo(Context context, JSONObject json) {
        if (context == null || json == null) return;
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            json.put("android_id", androidId == null ? "" : androidId);
            json.put("brand", Build.BRAND);
            json.put("device", Build.DEVICE);
        } catch (JSONException ignored) {
        }
    }

    public static String getSystemProperty(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getLocale(Context context) {
        Locale locale = context == null ? Locale.getDefault()
                : context.getResources().getConfiguration().getLocales().get(0);
        return locale.toString();
    }

    /** Whether an id holds a value: not empty and not the all-zero id of a device that limits tracking. */
    public static boolean containsString(Context context, String id) {
        return !TextUtils.isEmpty(id) && !id.replace("0", "").replace("-", "").isEmpty();
    }

    public static String getAppName(Context context) {
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
