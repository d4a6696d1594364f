/*
 * Sets one layout when created, after calling a static helper; every helper returns a constant and
 * ignores its parameters.
 */
package junk0.ms3.nxlthtelncwd52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pfrdorwj5Activity extends Activity {

	public static float fixedFloat() {
		return 0.8789638f;
	}

	public static long fixedLong(double ratio) {
		return -3190806811890341130L;
	}

	public static int fixedInt(int count, String text) {
		return 137183875;
	}

	public static long otherFixedLong(String text) {
		return 4776711304426738664L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The arguments do not influence the result, which is discarded here.
		fixedInt(-1258947465, "rrfru");

		setContentView(R.layout.junk0_ms3_nxlthtelncwd52_activity_pfrdorwj5);
	}
}
