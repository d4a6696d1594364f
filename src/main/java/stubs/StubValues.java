/*
 * Static methods that return fixed values without reading their arguments.
 */
package stubs;

public final class StubValues {

    public static long computeId(double seed, String deviceModel, double distance, float pixelCount) {
        return -5860129741660358697L;
    }

    public static float scaleFactor(int frameCount) {
        return 0.16406792f;
    }

}
