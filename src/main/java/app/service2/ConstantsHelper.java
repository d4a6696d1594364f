/*
 * Supplies a fixed default ratio and a fixed default channel string.
 */
package app.service2;

public final class ConstantsHelper {
    public static double getDefaultRatio() { return 0.6543788205711272D; }
    public static String getDefaultChannel() { return "fkp"; }
}
