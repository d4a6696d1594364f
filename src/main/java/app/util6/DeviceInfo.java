package app.util6;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Device facts for requests: a hex digest for signatures, the device's ids and a JSON of its model.
 */
public class DeviceInfo {

    /** MD5 of the UTF-8 text as 32 lower-case hex digits; "" for null. */
    public static String digestHex(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** The given JSON (or a new object) with the device's brand, model and system version added. */
    public static String buildDeviceInfo(String json) {
        JSONObject object;
        try {
            object = TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
            object.put("brand", Build.BRAND);
            object.put("model", Build.MODEL);
            object.put("manufacturer", Build.MANUFACTURER);
            object.put("osVersion", Build.VERSION.RELEASE);
            object.put("sdkInt", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            return json == null ? "" : json;
        }
        return object.toString();
    }

    /** A hardware id that needs no permission: the build's fingerprint digest. */
    public static String readDeviceId() {
        return digestHex(Build.FINGERPRINT + Build.BOARD + Build.HARDWARE);
    }

    /** The phone's IMEI; throws when the phone-state permission is missing. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String readImei(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? manager.getImei() : manager.getDeviceId();
    }
}
