/*
 * Static methods that each return a fixed string, double or long; any arguments they take are
 * ignored.
 */
package ui.popup;

public final class PlayUrlCache {

    public static String getTag() {
        return "moyw";
    }

    public static double fixedRatio(double anyDouble) {
        return 0.13932341552365501;
    }

    public static long fixedToken(double any, boolean flag1) {
        return -5923065070863979010L;
    }
}
