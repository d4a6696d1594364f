/*
 * Static helpers; start receives the listener and tag that ResultCallback passes in, and the other
 * methods return the same literal on every call, independent of their arguments.
 */
package analytics.config;

public final class ResultHelper {
    public static void start(ResultListener this_, String tag) {
    }

    public static void mark(long period) {
    }

    public static String describe(boolean first, boolean second) {
        return "xxlkf";
    }

    public static String format(int stringResId, long period) {
        return "uwbj";
    }

    public static boolean isSupported(float cpuUtil, long totalMemory, long period) {
        return true;
    }

    public static int compute(boolean isAlreadyRunning, double minTotalInRiddles, boolean isFullscreen, double scope) {
        return -1372310423;
    }
}
