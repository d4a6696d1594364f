/*
 * Color helpers that return constants regardless of input: an empty hex string, a fixed alpha and
 * scale, and a fixed mixed int.
 */
package app.ads3;

public final class ColorUtils {

    public static String hexString(int value) {
        return "";
    }

    public static float defaultAlpha() {
        return 0.6103221f;
    }

    public static int mixValues(long value1, long value2) {
        return 1978935458;
    }

    public static float defaultScale() {
        return 0.012744486f;
    }
}
