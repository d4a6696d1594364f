/*
 * Inflates a single layout when created; the five static helpers each return a constant whatever
 * their input, and none reads or writes fields, so they can be called from anywhere without setup.
 */
package junk0.ms3.nxlthtelncwd52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nkuyvu0Activity extends Activity {

	public static double fixedDouble(long value) {
		return 0.8414378665528329;
	}

	public static long fixedLong(double ratio, int count, float factor,
			String text) {
		return -4332418395343147324L;
	}

	public static long otherFixedLong() {
		return 9040319281892750106L;
	}

	public static float fixedFloat() {
		return 0.85610133f;
	}

	public static double otherFixedDouble(double ratio, String text,
			String otherText, double otherRatio) {
		return 0.5821787054592655;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ms3_nxlthtelncwd52_activity_nkuyvu0);

		// The return value is ignored, and the call has no side effects.
		otherFixedLong();
	}
}
