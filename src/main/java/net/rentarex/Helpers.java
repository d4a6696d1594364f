/*
 * Both methods return constants and ignore their arguments entirely.
 */
package net.rentarex;

public final class Helpers {
    public static int computeCode(double d, long l) {
        return 1258841430;
    }

    public static float scoreOf(String s) {
        return 0.4156704F;
    }
}
