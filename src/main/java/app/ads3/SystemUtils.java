/*
 * System helpers with no effect: init and release do nothing, isSupported is false, and the
 * version and name are constants.
 */
package app.ads3;

public final class SystemUtils {

    public static void initSystem() {
        
    }

    public static boolean isSupported() {
        return false;
    }

    public static long systemVersion() {
        return 3515182584773243755L;
    }

    public static String getSystemName() {
        return "";
    }

    public static void releaseSystem() {
    }
}
