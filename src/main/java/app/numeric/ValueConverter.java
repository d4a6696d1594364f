/*
 * Static helpers that return fixed values regardless of their input; logTiming does nothing.
 */
package app.numeric;

public final class ValueConverter {
    public static float toFloat(double value) { return 0.2704736F; }
    public static double scaleValue(double value) { return 0.7277722456494677; }
    public static double getRatio() { return 0.7419744736872312; }
    public static void logTiming(long time, double ratio) {}
}
