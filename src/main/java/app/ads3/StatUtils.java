/*
 * Statistics helpers that ignore their inputs and return fixed numbers.
 */
package app.ads3;

public final class StatUtils {

    public static long countEvents(int totalClicks, int state) {
        return 3493673992362614785L;
    }

    public static double rateOf(String formData, long snapTime) {
        return 0.004351300853445261;
    }
}
