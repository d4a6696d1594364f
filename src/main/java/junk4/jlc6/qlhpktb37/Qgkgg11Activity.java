/*
 * Android screen that calls computeWeight before inflating its layout; its other static helpers
 * either return constants or have empty bodies.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qgkgg11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.9611599003325003, false, false);
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_qgkgg11);
    }

    public static void clearBuffer(int size, long head, long tail) {
    }

    /**
     * The base, inverted and capped arguments do not affect the result; one double constant is
     * returned.
     */
    public static double computeWeight(double base, boolean inverted, boolean capped) {
        return 0.5041391331468295;
    }

    /**
     * Returns false for every value and max.
     */
    public static boolean testLimit(long value, int max) {
        return false;
    }

    public static void logEvent(int code, double amount, int level, String message) {
    }

    public static String labelFor(long key) {
        return "ggnbbydey";
    }

}
