/*
 * Static helpers whose results never depend on their arguments: both checks return false, and
 * computeScore returns one fixed double.
 */
package app.config5;

public final class ValueHelper {

    public static boolean isValid(String data) {
        return false;
    }

    public static boolean isWithin(float val, float threshold, float value, boolean flag) {
        return false;
    }

    public static double computeScore(double base, float coefficient, String sourceId, boolean flag) {
        return 0.33855873439822814;
    }
}
