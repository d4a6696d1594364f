/*
 * Static helpers with fixed results: check returns true for any arguments and flagName the same
 * string each time.
 */
package analytics.config;

public final class FlagUtils {
    public static String flagName(boolean z) {
        return "fsvpjkonhf";
    }

    public static boolean check(boolean z, int i, double d) {
        return true;
    }

    public static void record(long period) {
    }

    public static void reset() {
    }
}
