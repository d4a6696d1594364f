package junk3.hb8.scoviaaj8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Shows one fixed layout and keeps no fields, so nothing of its own needs saving when the activity
 * is recreated.
 */
public class Fmvrbnk11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must stay in onCreate; the framework throws SuperNotCalledException if onCreate returns
        // without it.
        super.onCreate(savedInstanceState);
        // Changes no state, so running it before or after setContentView leaves the screen the
        // same.
        computeCode(0.6930986012590256, "vjuftffss", 0.3084429918341878, 8822248647427452272L);
        setContentView(R.layout.junk3_hb8_scoviaaj8_activity_fmvrbnk11);
    }


    /**
     * All four parameters are ignored, so any arguments, a null label included, yield -879568318.
     */
    public static int computeCode(double ratio, String label, double factor, long seed) {
        // Returns the same value; the result is ignored by onCreate
        return -879568318;
    }

    public static void applyFlag(boolean flag, double threshold, String label) {
        // Dead function - empty body
    }

    public static void reset() {
        // Dead function - not used
    }

    public static long scaleToTicks(float scale) {
        // Dead function - not used
        return -8329415463630253743L;
    }
}
