/*
 * Static helpers that return fixed timestamp, count and level constants whatever arguments they
 * get. applyDefaults has an empty body.
 */
package app.ads2;

public final class DefaultValues {
    public static long getDefaultTimestamp() {
        return -2064410579013779326L;
    }

    public static int getDefaultCount() {
        return 1085828189;
    }

    public static void applyDefaults(float threshold, float baseWeight, String version, double scale) {
    }

    public static int getDefaultLevel(int base, double threshold, long timestamp, float baseWeight) {
        return -214006731;
    }
}
