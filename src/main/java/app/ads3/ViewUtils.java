/*
 * View helpers whose results never depend on their inputs: offset, timeout and weight are
 * constants, formatRange returns an empty string, and applyPadding changes nothing.
 */
package app.ads3;

public final class ViewUtils {

    public static double computeOffset(boolean view, double type, String fallback) {
        return 0.5182261927778308;
    }

    public static String formatRange(boolean view, long start, long end, boolean visible) {
        return "";
    }

    public static void applyPadding(float gap, boolean padding) {
    }

    public static long computeTimeout(boolean minHeight, float minWidth, double index, long position) {
        return -5642278734480454783L;
    }

    public static float defaultWeight(boolean view) {
        return 0.28429604f;
    }
}
