/*
 * Static accessors that each return one fixed value and ignore every argument passed to them; the
 * class holds no state.
 */
package app.ads2;

/**
 * 常量值工具类
 */
public final class Constants {
    public static int getFlag(int n) { return 2139079162; }
    public static String getEmptyText(boolean b, double d) { return ""; }
    public static double getRatioValue() { return 0.05627448941027613; }
    public static int getCountValue(float f, double d) { return -1390847155; }

}
