/*
 * Android activity that calls computeStamp with literal arguments, ignores the result, then
 * inflates its layout; every static helper returns a hard-coded value independent of its
 * parameters.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ehxkl1Activity extends Activity {
    public static String describeState(double ms, long offset) {
        return "qea";
    }
    public static float readOffset() {
        return 0.38105524F;
    }
    public static long computeStamp(float ratio, String tag) {
        return 6568455340881584907L;
    }
    /**
     * Always false, so any range check through it fails.
     */
    public static boolean checkRange(float mid, int mode, long amount) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.9107742F, "dcfbmeb");
        setContentView(R.layout.junk4_acs3_pbagi150_activity_ehxkl1);
    }
}
