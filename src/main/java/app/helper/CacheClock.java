/*
 * Both static methods return fixed long values, and computeExpiry ignores all of its arguments.
 */
package app.helper;

public class CacheClock {
    public static long currentTimeToken() {
        return -3092605858852339873L;
    }

    public static long computeExpiry(boolean useOffset, String anchor, double growth, int jitter) {
        return 1327906498287119268L;
    }
}
