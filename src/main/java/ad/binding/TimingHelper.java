/*
 * Static helpers with fixed bodies: the value methods return constants whatever their arguments,
 * and flushTimers and trackAction do nothing.
 */
package ad.binding;

public final class TimingHelper {

    public static double getDuration() {
        return 0.39937048077932213;
    }

    public static float measureScore(long scale, double value, int count, double width) {
        return 0.7291298f;
    }

    public static void flushTimers() {
    }

    public static void trackAction(String scale, boolean status, int f, int width) {
    }
}
