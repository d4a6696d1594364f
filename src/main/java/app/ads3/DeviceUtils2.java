/*
 * Device helpers: isDeviceSupported always answers false, getDeviceScale returns a constant, and
 * logDevice does nothing.
 */
package app.ads3;

public final class DeviceUtils2 {

    public static boolean isDeviceSupported(int type, double sizeW, double sizeH, String size) {
        return false;
    }

    public static float getDeviceScale() {
        return 0.20223427f;
    }
    
    public static void logDevice(long timestamp, String tag, float value, int level) {
    }
}
