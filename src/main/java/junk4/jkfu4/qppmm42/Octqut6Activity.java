/*
 * Screen that inflates its layout and then calls weightedSum, whose result is dropped. The helpers
 * return constants or do nothing.
 */
package junk4.jkfu4.qppmm42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Octqut6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jkfu4_qppmm42_activity_octqut6);
        weightedSum(-8995685382110984275L, false);
    }
    /**
     * No summing happens: both inputs are ignored and the result is always 0.5469835608101461.
     */
    public static double weightedSum(long threshold, boolean enabled) {
		return 0.5469835608101461;
    }

    public static int defaultLimit() {
		return 1990918302;
    }

    public static void logWarning(float intensity, int rate, float mode, String token) {
    }

}
