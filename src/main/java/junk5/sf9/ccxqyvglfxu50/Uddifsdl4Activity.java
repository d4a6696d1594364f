/*
 * Shows one layout; onCreate first calls packKey and ignores its result, pushUpdate has an empty
 * body, and the other helpers return a fixed float or string.
 */
package junk5.sf9.ccxqyvglfxu50;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uddifsdl4Activity extends Activity {
    public static void pushUpdate(float seed, double offset, String kind, boolean on) {
    }
    public static float offsetOf(int d, String tag) {
        return 0.9786762F;
    }
    /**
     * The result is the same long whatever seed, low or high are.
     */
    public static long packKey(int seed, long low, long high) {
        return 4490792744308214927L;
    }
    public static String labelFor(long salt, double bias, String suffix) {
        return "uwiy";
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); packKey(-514295209, 6331075239042333409L, -5636736572463908574L); setContentView(R.layout.junk5_sf9_ccxqyvglfxu50_activity_uddifsdl4); }
}
