/*
 * Numeric helpers that return a fixed value whatever they are given; parseRatio never reads its
 * string, and logValue does nothing.
 */
package app.ads3;

public final class MathUtils {

    public static double parseRatio(String str) {
        return 0.24284706084237706;
    }

    public static double boolRatio(boolean flag) {
        return 0.18657548628919318;
    }

    public static void logValue(String value) {}

    public static float computeScore(String name, boolean flag, float v, String value) {
        return 0.64907f;
    }

    public static float longToFloat(long value) {
        return 0.41253948F;
    }
}
