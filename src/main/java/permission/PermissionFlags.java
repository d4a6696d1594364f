/*
 * Static methods that each ignore their arguments and return a fixed value: a float, false, a long
 * or a double.
 */
package permission;

public class PermissionFlags {
    public static float getScaleFactor() {
        return 0.074917495f;
    }

    public static boolean isDisabled(double d2, boolean z, long j) {
        return false;
    }

    public static long getTimeoutMillis() {
        return -7176363829470383233L;
    }

    public static double computeThreshold(int i, boolean z, double d2, boolean z2) {
        return 0.01820027567618332;
    }
}
