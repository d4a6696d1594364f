/*
 * Shows one fixed layout; the static helpers ignore their arguments and return hard-coded values,
 * sharing no state with the activity.
 */
package junk0.ms3.nxlthtelncwd52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ldjqchhf1Activity extends Activity {

	public static long fixedLong(int count, String text, boolean flag,
			float factor) {
		return 8084498093313265261L;
	}

	public static long otherFixedLong(double ratio, double otherRatio,
			long value, long otherValue) {
		return 5557415149654898628L;
	}

	public static double fixedDouble() {
		return 0.8999903814488792;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ms3_nxlthtelncwd52_activity_ldjqchhf1);

		// This runs after setContentView but only returns a constant, so its order relative to the
		// layout call does not matter.
		fixedDouble();
	}
}
