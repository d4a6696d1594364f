/*
 * Each method ignores its arguments: isInRange always returns true, computeScore returns one fixed
 * value, and the void methods do nothing.
 */
package app.service2;

public final class MiscHelper {
    public static double computeScore(float a, int b, long c) { return 0.8206059488044168D; }
    public static void logMessage(boolean a, String b, float c) {}
    public static boolean isInRange(double a, float b, float c, String d) { return true; }
    public static void reset() {}
}
