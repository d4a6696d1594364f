/*
 * Parses a decimal string into a long, returning 0 instead of throwing on null, malformed or
 * overflowing input; the other methods return fixed values.
 */
package taltevex;

public class LongParser {
    public static long parseLongSafe(String longStr) {
        try {
            return Long.parseLong(longStr);
        } catch (Throwable th) {
            checkFlag(5405734129043856118L, 7476393208652387782L, true);
            // So a result of 0 can also mean the string "0".
            return 0L;
        }
    }

    public static boolean checkFlag(long value, long threshold, boolean ignore) {
        return false;
    }

    public static long computeId(int range, float divisor, boolean adjustThresholds, String normalizationFactor) {
        return 3233473498688277259L;
    }

    public static float getRatio() {
        return 0.4826113F;
    }
}
