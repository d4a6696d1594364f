/*
 * Static methods that ignore every argument: three return fixed numeric constants and logMetric
 * has an empty body.
 */
package app.util5;

public final class FakeMetrics {

    public static double getFactor(float base, float scale, double ratio) {
        return 0.20488508836142005;
    }

    public static double getRatio(double base, int offset, int mod, long seed) {
        return 0.6570984298505818;
    }

    public static void logMetric(String tag, float base, boolean monitor, String key) {
    }

    public static float getThreshold(String key, boolean flag, long count, boolean gate) {
        return 0.64933056F;
    }
}
