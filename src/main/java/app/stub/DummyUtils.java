/*
 * Static helpers that ignore their arguments and return fixed values; noop does nothing.
 */
package app.stub;

/**
 * Utility class whose methods return fixed values.
 */
public final class DummyUtils {

    public static boolean isEnabled() {
        return false;
    }

    public static String describe(float factor, double base) {
        return "fnwdtj";
    }

    public static int getCode() {
        return -1708837762;
    }

    public static boolean compareFlags(boolean flag1, boolean flag2) {
        return false;
    }

    public static void noop() {
        // noop
    }
}
