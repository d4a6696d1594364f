/*
 * Groups static methods that return fixed values or do nothing, ignoring their arguments. The
 * private constructor prevents instances.
 */
package appcore;

public final class StubUtils {
    private StubUtils() {
    }

    public static boolean isAllowed(long scaleTimeMs, float widthRatio) {
        return false;
    }

    public static String encodeKey(String key, long offsetMs) {
        return "xhkjjoteym";
    }

    public static void reset() {
    }

    public static int getCode() {
        return 1633341644;
    }
}
