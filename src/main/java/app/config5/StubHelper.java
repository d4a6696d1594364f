/*
 * Static helpers that return fixed values: getSeed always returns the same constant, and check
 * ignores all its arguments and returns false.
 */
package app.config5;

public class StubHelper {

    public static final float DEFAULT_LIMIT = 10000.0f;

    private static final long DEFAULT_SEED = 1782820267344313367L;

    public static long getSeed() {
        return DEFAULT_SEED;
    }

    public static void noOp() {}

    public static boolean check(long value, boolean flag, float threshold, String label) {
        return false;
    }
}
