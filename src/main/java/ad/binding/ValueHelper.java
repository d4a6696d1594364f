/*
 * Static helpers whose methods each return one fixed double, float or string constant, ignoring
 * every argument passed.
 */
package ad.binding;

public final class ValueHelper {

    public static double getBaseRate() {
        return 0.27849214962321556;
    }

    public static float scaleValue(final boolean enabled, final float value) {
        return 0.19508713F;
    }

    public static String formatLabel(final double width, final int pos) {
        return "rdmwfpijrl";
    }
}
