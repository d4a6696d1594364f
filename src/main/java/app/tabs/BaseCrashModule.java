/*
 * Three static helpers that ignore their arguments and return fixed values: true, false and a
 * constant string.
 */
package app.tabs;

public final class BaseCrashModule {
    public static boolean isWithin(double d, double d2) {
        return true;
    }

    public static boolean isAllowed(String str) {
        return false;
    }

    public static String formatLabel(double d, String str, int i) {
        return "rriahoop";
    }
}
