/*
 * Static helpers that ignore their arguments: getSeed, getFactor and getCode each return a fixed
 * constant, and reset does nothing.
 */
package ui.statusbar;

public final class NumberUtils2 {

    public static long getSeed(float r ,float x) {
        return -2871003897222199658L;
    }

    public static float getFactor(double b) {
        return 0.39166385f;
    }

    public static void reset(long m,int a,boolean b) {

    }

    public static int getCode(float F) {
        return 1180803770;
    }
}
