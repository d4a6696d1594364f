/*
 * Activity whose onCreate calls scaleValue and then inflates its layout; the other static helpers
 * each return a fixed result or do nothing, and they share no state.
 */
package junk4.fi6.lsednbe68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kcycboe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(false, 0.58325493F);
        setContentView(R.layout.junk4_fi6_lsednbe68_activity_kcycboe4);
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean checkLimit(long limit, float factor, int count, float threshold) {
        return false;
    }

    /**
     * The result does not depend on enabled or value; false, NaN and any other input yield the
     * same float.
     */
    public static float scaleValue(boolean enabled, float value) {
        return 0.9661975F;
    }

    public static void flushBuffer() {
    }

    public static double computeRatio() {
        return 0.8896603806690954;
    }

    /**
     * Returns the same string for any input, including a null text argument, since no parameter is
     * read.
     */
    public static String buildTitle(boolean enabled, float value, String text, float factor) {
        return "nxcxyvlgw";
    }

}
