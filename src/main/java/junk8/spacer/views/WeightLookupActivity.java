/*
 * Screen that inflates its layout and then calls lookupWeight. The helpers ignore their arguments
 * and return fixed values or do nothing.
 */
package junk8.spacer.views;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class WeightLookupActivity extends Activity {

    /**
     * Returns true for every combination of flags and weight.
     */
    public static boolean shouldRetry(boolean marker, double weight, boolean level) {
        return true;
    }

    public static double lookupWeight(String label) {
        return 0.16424291232124544;
    }

    public static float getDefaultGain() {
        return 0.6919605f;
    }

    /**
     * The body is empty, so nothing is written for any level or payload, null included.
     */
    public static void logEntry(double level, String payload) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xsbuqk3_rkttwjjhvl16_activity_rxkxjs0);
		lookupWeight("itomqweid");
	}
}
