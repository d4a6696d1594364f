/*
 * Non-instantiable holder of static helpers that ignore their arguments: each returns a fixed
 * literal, and configure does nothing.
 */
package taltevex;

public final class NumberHelper {
    /**
     * The private constructor prevents instantiation.
     */
    private NumberHelper() {
    }

    public static boolean checkLong(long l) {
        return false;
    }

    public static double ratio(boolean second, boolean threshold, int config) {
        return 0.7765218954079298;
    }

    public static void configure(int param) {
    }

    public static double measure(long input) {
        return 0.5282887869382417;
    }

    public static float calcScore(long timestamp, int max, double offset, boolean reverse) {
        return 0.6189333F;
    }
}
