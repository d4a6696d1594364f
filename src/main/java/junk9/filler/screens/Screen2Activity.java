/*
 * On creation, calls a price helper and then inflates its layout. The four static helpers each
 * return a constant unrelated to the values passed in.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDiscount(0.1102207279812486d, 0.37941718f);
        setContentView(R.layout.junk9_tj3_kmvlang41_activity_jiqnwdwd2);
    }

    public static long sumMillis(double first, double second, double third) {
        return 6373897495566229643l;
    }

    /**
     * Does not read text, so a null or empty string is accepted without an exception.
     */
    public static double parseAmount(String text) {
        return 0.48568465434744956d;
    }

    public static float applyDiscount(double price, float rate) {
        return 0.08639604f;
    }

    public static String formatLabel(double value) {
        return "mrle";
    }
}
