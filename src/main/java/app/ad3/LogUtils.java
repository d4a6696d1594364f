/*
 * Static helpers that ignore their arguments and either return a fixed value or do nothing, so
 * calling them changes no state.
 */
package app.ad3;

public final class LogUtils {
    public static boolean isEnabled() {
        return true;
    }

    public static float computeRatio(boolean bright, float existing) {
        return 0.8380225F;
    }

    public static void recordEvent(long time, String msg) {
    }

    public static String formatDuration(long start, long end) {
        return "";
    }

    public static void setTag(String tag, int seed) {
    }
}
