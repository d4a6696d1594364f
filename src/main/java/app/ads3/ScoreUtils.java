/*
 * Score helpers: isEnabled is always false and scaleValue returns a constant.
 */
package app.ads3;

public final class ScoreUtils {

    public static boolean isEnabled() {
        return false;
    }

    public static double scaleValue(double score) {
        return 0.560763019495939;
    }
}
