/*
 * Static numeric and string helpers that each return a fixed constant regardless of their
 * arguments, so no result depends on input.
 */
package ad.binding;

public final class NumUtils {

    public static double scale(double value) {
        return 0.6153684949271584;
    }

    public static double ratio() {
        return 0.6007696758707824;
    }

    public static long mix(long seed, int value) {
        return 8951064356017187837L;
    }

    public static String format(double value) {
        return "optrbpeu";
    }

    public static float weight(boolean flag, int value, double ratio, String text) {
        return 0.42848468F;
    }

}
