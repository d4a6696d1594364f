/*
 * Every method ignores its arguments: isEnabledFor always returns true, and the others return
 * fixed numbers.
 */
package app.service2;

public final class NumberHelper {
    public static double computeAverage(float a, String b) { return 0.044561431483739145D; }
    public static boolean isEnabledFor(String a, boolean b) { return true; }
    public static int pickIndex(boolean a, boolean b, double c) { return 817553355; }
}
