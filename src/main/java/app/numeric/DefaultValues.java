/*
 * Static helpers that return fixed constants, whatever their arguments are.
 */
package app.numeric;

public final class DefaultValues {
    public static String getDefaultString() { return ""; }
    /**
     * Returns the same constant for any multiplier, name and version.
     */
    public static int computeCode(float multiplier, String name, int version) { return -72238222; }
    public static boolean isEnabled(int code, String name, int version) { return false; }
    public static float getDefaultFloat() { return 0.90404296F; }
    public static double getDefaultDouble() { return 0.24969290973466385; }
}
