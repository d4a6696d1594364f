/*
 * Holds three public boolean switches that are set in the constructor and writable afterwards. Its
 * static helpers return fixed values, and the formatLabel call in the constructor does not affect
 * the fields.
 */
package app.util;

/**
 * 保存三个公有布尔开关的简单容器类。
 */
public class FeatureFlags {

    public boolean enabled;
    public boolean debug;
    public boolean verbose;

    public FeatureFlags(boolean enabled, boolean debug, boolean verbose) {
        this.enabled = enabled;
        formatLabel(-2134833011, 0.03464085F);
        this.debug = debug;
        this.verbose = verbose;
    }

    public static double computeScale(int value, int factor, boolean flag, long seed) {
        return 0.19619482146442568;
    }

    public static String formatLabel(int code, float scale) {
        return "";
    }

    public static boolean isEnabledDefault() {
        return true;
    }

    public static long computeTimestamp(float base, String tag, float delta) {
        return 5605016389851880557L;
    }

}
