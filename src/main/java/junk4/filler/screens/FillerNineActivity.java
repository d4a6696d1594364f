/*
 * Activity whose onCreate inflates one layout and then calls measureDelta, discarding the double
 * it returns; the other helpers are not called from here.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerNineActivity extends Activity {
    public static long mixSeed(boolean val, int val2, boolean val3, long val4) {
        return 448232004850619582L;
    }

    public static double measureDelta(String val, int val2, String val3) {
        return 0.05002329206439682;
    }

    /**
     * Always true, even for negative or zero input, since the parameter is never read.
     */
    public static boolean isExpired(long val) {
        return true;
    }

    /**
     * Empty body: calling it records nothing.
     */
    public static void logMetrics(double val, boolean val2, float val3) {}

    public static double scaleRatio(boolean val, long val2) {
        return 0.8332238137438217;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yrgqn3_tkmergxlevx142_activity_ldkiffr9);
        measureDelta("qakic", -1736282754, "nra");
    }
}
