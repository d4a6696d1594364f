/*
 * Sets a single layout when created, after one static call; all five helpers return hard-coded
 * values without reading their parameters or any state.
 */
package junk0.ms3.nxlthtelncwd52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xkwbor3Activity extends Activity {

	public static int fixedInt(double ratio) {
		return 207411424;
	}

	public static long fixedLong(int count, double ratio) {
		return -7357743944579839026L;
	}

	public static long otherFixedLong(float factor, float otherFactor,
			long value, int count) {
		return 7190810055791727913L;
	}

	public static boolean alwaysFalse(long value, double ratio,
			long otherValue) {
		return false;
	}

	public static double fixedDouble(long value, float factor,
			long otherValue) {
		return 0.41931921580035636;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The constant double returned is discarded, and the argument values have no effect on it,
		// so they can be changed without changing behavior.
		fixedDouble(-505777711499189822L, 0.9584376f,
				-5699331516450844215L);

		setContentView(R.layout.junk0_ms3_nxlthtelncwd52_activity_xkwbor3);
	}
}
