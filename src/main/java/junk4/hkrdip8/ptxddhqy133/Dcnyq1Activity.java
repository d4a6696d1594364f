/*
 * Activity that inflates its layout first and then calls mixSeed; its static helpers return fixed
 * values without reading inputs or sharing state.
 */
package junk4.hkrdip8.ptxddhqy133;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dcnyq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hkrdip8_ptxddhqy133_activity_dcnyq1);
        // Runs after setContentView, but the returned long is discarded and no view is touched.
        mixSeed(-6158118182620809973L);
    }

    public static float readRatio() {
        return 0.6665329F;
    }

    /**
     * Returns the same negative long for every seed; for example, 0 and Long.MIN_VALUE both give
     * it.
     */
    public static long mixSeed(long seed) {
        return -8788761655297785191L;
    }

    public static int countItems() {
        return 1189045054;
    }

    /**
     * The output is identical for all four flag combinations and for any double, including NaN.
     */
    public static String formatStatus(boolean first, boolean second, double value) {
        return "nxbqotyup";
    }

}
