/*
 * Activity that runs isValid once during creation and then shows its layout; parseWeight and
 * computeBonus are not called from it.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gifiahhd11Activity extends Activity {
	/**
	 * Answers false for any threshold.
	 */
	public static boolean isValid(double threshold) {
		return false;
	}
	/**
	 * No parsing happens: a fixed float comes back even for null or empty input.
	 */
	public static float parseWeight(String value) {
		return 0.025812745F;
	}
	/**
	 * Returns a fixed negative long; payload is never read, so null is accepted.
	 */
	public static long computeBonus(boolean flag, double value, float rate, String payload) {
		return -6650079464345722536L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid(0.7671193733862443);
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_gifiahhd11);
	}
}
