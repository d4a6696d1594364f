/*
 * Static helpers that ignore all their arguments and return a fixed long, empty string, fixed
 * float, or nothing.
 */
package app.jsbridge;

public final class Dummies {
    public static long hashSeed(long l, float f, int i) {
        return 4824074345977264928L;
    }

    public static String blankText(float f) {
        return "";
    }

    public static float scaleFactor(float f, int i, float f1, float f2) {
        return 0.36597127F;
    }

    public static void resetFlag(float f, boolean z, int i) {
    }

}
