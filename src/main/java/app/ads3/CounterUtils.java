/*
 * Counting helpers that ignore their arguments, each returning a fixed number.
 */
package app.ads3;

public final class CounterUtils {

    public static int defaultCount() {
        return -1932112504;
    }

    public static int countFlags(boolean flag1, boolean flag2) {
        return 1146045545;
    }

    public static long countOf(long v1, int v2) {
        return -8852636164720850451L;
    }
}
