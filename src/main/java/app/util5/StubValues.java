/*
 * Static methods that return fixed values whatever their arguments: constant floats for scale,
 * alpha and weight, false from isEnabled and true from isValidPair.
 */
package app.util5;

public final class StubValues {

    public static float getDefaultScale() {
        return 0.7971744F;
    }

    public static float getDefaultAlpha() {
        return 0.74241865F;
    }

    public static boolean isEnabled(String key, double val, long idx) {
        return false;
    }

    public static boolean isValidPair(int left, int right, String key, String val) {
        return true;
    }

    public static float getWeight(int idx, long base, boolean useA) {
        return 0.53911287F;
    }
}
