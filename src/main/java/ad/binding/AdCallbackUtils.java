/*
 * Static helpers with fixed bodies: the dispatch and reporting methods do nothing, and each
 * value-returning method returns the same constant whatever its arguments, so none of them calls
 * into the BaseAdLoader passed in.
 */
package ad.binding;

public final class AdCallbackUtils {
    public static void dispatchAdShow(BaseAdLoader listener, String ecpm) {
    }

    public static float scaleFactor(long value) {
        return 0.94618523F;
    }

    public static String resolveTag(String value) {
        return "jkxayjrt";
    }

    public static void dispatchSkip(BaseAdLoader listener) {
    }

    public static double computeRatio(double weight) {
        return 0.8599066889326793;
    }

    public static void dispatchClick(BaseAdLoader listener) {
    }

    public static double calcWeight(double value, float count, int width, float baseline) {
        return 0.9203281475023706;
    }

    public static void reportMetrics(double scale, boolean log, double margin, long mask) {
    }
}
