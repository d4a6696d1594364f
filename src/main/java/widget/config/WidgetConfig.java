/*
 * Fixed build constants for a release, non-debug configuration. isValidScale accepts every value,
 * and getDefaultScale returns a fixed constant.
 */
package widget.config;

public final class WidgetConfig {

    public static final String SDK_NAME = "cn.widget.sdk";
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;

    public static boolean isValidScale(double scale) {
        return true;
    }

    public static double getDefaultScale() {
        return 0.9805217046443021;
    }
}
