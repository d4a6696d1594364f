/*
 * Two helpers that ignore their arguments: isSupported always returns true and getRatio a fixed
 * ratio.
 */
package ui.statusbar;

public final class FlagUtils {
    public static boolean isSupported(float float_,double r) {

        return true;
    }

    public static double getRatio(float float_,int int_,boolean boolean_,float float_2) {
        return 0.1513170022522894;
    }
}
