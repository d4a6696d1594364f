/*
 * Static helpers that read device identifiers through DeviceInfo; the IMEI lookup returns a fixed
 * string whenever reading it throws.
 */
package app.device2;

import android.content.Context;

import app.util6.DeviceInfo;

public class DeviceIdProvider {

    public static String getDeviceId(Context context) {
        return DeviceInfo.readDeviceId();
    }

    public static String getImei(Context context) {
        try {
            return DeviceInfo.readImei(context);
        } catch (Exception e) {
            e.printStackTrace();
            return "123456789012345";
        }
    }
}
