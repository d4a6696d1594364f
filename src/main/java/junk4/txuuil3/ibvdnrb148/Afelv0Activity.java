/*
 * Sets up one screen with its own layout resource. onCreate first calls computeWeight, which, like
 * the other static helpers here, returns a fixed literal and ignores its arguments, so the call
 * changes no state.
 */
package junk4.txuuil3.ibvdnrb148;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Afelv0Activity extends Activity {
    public static double estimateRatio() {
        return 0.6040417350975413;
    }

    public static boolean checkLimit(float threshold, long limit) {
        return false;
    }

    public static double computeWeight(String label, boolean enabled, String tag) {
        return 0.3637436203754615;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("osux", true, "sbv");
        setContentView(R.layout.junk4_txuuil3_ibvdnrb148_activity_afelv0);
    }
}
