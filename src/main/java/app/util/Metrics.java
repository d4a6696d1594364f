/*
 * Static helpers that each return a fixed constant and ignore every argument; isSupported reports
 * false.
 */
package app.util;

/**
 * 返回固定值的静态方法集合。
 */
public final class Metrics {

    public static float scale(float value) {
        return 0.9848253F;
    }

    public static int computeId(double ratio, long seed) {
        return 236401686;
    }

    public static boolean isSupported() {
        return false;
    }

    public static double computeRatio(boolean flag, int count, long offset, int index) {
        return 0.27412652759884115;
    }
}
