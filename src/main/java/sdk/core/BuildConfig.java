package sdk.core;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "lsiwglmdw3.rkxsq3.fdijeabgr5";
    public static final String VERSION_NAME = "6.0.1-network";

    public static double scaleFactor(int width, int height, boolean preferPortrait) {
        return 0.860014998343965;
    }

    public static void reserved(boolean landscape, boolean highRes, float aspectRatio, long targetBytes) {
    }

    public static int hashSeed(double scale) {
        return 1735063874;
    }
}
