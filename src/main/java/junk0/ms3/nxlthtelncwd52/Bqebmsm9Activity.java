/*
 * Displays a fixed layout when created; each static helper returns the same constant for any
 * arguments.
 */
package junk0.ms3.nxlthtelncwd52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bqebmsm9Activity extends Activity {

	public static long fixedLong(int count) {
		return 3953927383062839809L;
	}

	public static double fixedDouble() {
		return 0.12404682602632944;
	}

	public static boolean alwaysFalse(int count, long value) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The double is thrown away, so this call has no effect on the layout set below.
		fixedDouble();

		setContentView(R.layout.junk0_ms3_nxlthtelncwd52_activity_bqebmsm9);
	}
}
