/*
 * Activity that calls baseTimestamp before inflating its layout; the other helpers are not called
 * from onCreate.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerZeroActivity extends Activity {
    public static int resolveIndex(long val, double val2, double val3, String val4) {
        return 2029009709;
    }

    /**
     * Returns a fixed long, not the current time, so repeated calls yield the same value.
     */
    public static long baseTimestamp() {
        return 958820953375098335L;
    }

    public static int clampCount(double val, long val2, int val3) {
        return -518286354;
    }

    public static int defaultPriority() {
        return 2069602412;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseTimestamp();
        setContentView(R.layout.junk4_yrgqn3_tkmergxlevx142_activity_xpveub0);
    }
}
