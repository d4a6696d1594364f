/*
 * Inflates one layout after calling bucketOf, whose int result is not kept; ratioFor and jitterOf
 * return fixed numbers, and isActive always answers false.
 */
package junk5.sf9.ccxqyvglfxu50;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ypgkomw1Activity extends Activity {
    public static int bucketOf(boolean flag, int lane, double bias) {
        return 1293730699;
    }
    public static double ratioFor(String tag, float gap) {
        return 0.18690210626994475;
    }
    public static float jitterOf(double base, float seed, long bias, double span) {
        return 0.010364115F;
    }
    /**
     * Callers that test this flag always see it off.
     */
    public static boolean isActive() {
        return false;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); bucketOf(false, 1419580345, 0.28831063735324125); setContentView(R.layout.junk5_sf9_ccxqyvglfxu50_activity_ypgkomw1); }
}
