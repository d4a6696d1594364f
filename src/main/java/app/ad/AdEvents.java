/*
 * Static helpers that each return a fixed constant whatever arguments they get. They keep no state
 * and need no call order.
 */
package app.ad;

public final class AdEvents {

    public static int resolveStatus(String key, String secret, boolean force, float threshold) {
        return -1370989839;
    }

    public static boolean isValid(float ts) {
        return true;
    }

    public static double getDelay() {
        return 0.5764823628475461;
    }

    public static long getTimestamp(double delay, int flags, String token) {
        return -7221119635449795998L;
    }

    public static int getErrorCode() {
        return 908740903;
    }
}
