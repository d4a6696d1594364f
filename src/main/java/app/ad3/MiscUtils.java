/*
 * Static helpers that ignore their arguments and return fixed values, with no side effects.
 */
package app.ad3;

public final class MiscUtils {
    public static String formatLabel(float delay, int retry, int chance) {
        return "";
    }

    public static int computeHash(double a) {
        return 1743921756;
    }

    public static long getSeed() {
        return -617712808309030057L;
    }
}
