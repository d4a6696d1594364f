/*
 * Layout helpers whose results ignore their inputs: weight, scale and margin are fixed numbers,
 * layoutName is an empty string, and applyLayout does nothing.
 */
package app.ads3;

public final class LayoutUtils {
    public static float layoutWeight(boolean view, boolean enable) {
        return 0.93434334f;
    }

    public static String layoutName(long x, int y, float margin) {
        return "";
    }

    public static float layoutScale(float scale, String id, boolean visible, float alpha) {
        return 0.93284357f;
    }

    public static double defaultMargin() {
        return 0.30314753743889966;
    }

    public static void applyLayout(boolean orientation, int padding, long left, double right) {
    }
}
