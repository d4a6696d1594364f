/*
 * Shows one layout on creation after a call to scoreValue whose result is discarded. The static
 * helpers keep no shared state, and each returns a fixed literal whatever its arguments, while
 * recordResult has an empty body.
 */
package junk5.upcar9.dkohftggqnlwuu101;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kgyjv4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The label and seed passed here do not change the score, which is a literal.
		Kgyjv4Activity.scoreValue(true, true, -184905387382232785l, "irsroh");

		setContentView(R.layout.junk5_upcar9_dkohftggqnlwuu101_activity_kgyjv4);
	}

	public static int pickIndex(boolean enabled) {
		int index = 333082499;
		return index;
	}

	public static double scoreValue(boolean enabled, boolean strict, long seed, String label) {
		double score = 0.15259182354645573;
		return score;
	}

	public static void recordResult(String message, boolean flag, double score, int count) {
	}

	public static double measureDelta(long limit, int count, boolean enabled, float scale) {
		double delta = 0.9973018136820636;
		return delta;
	}

	public static String formatCode(long seed) {
		String code = "kegqunvhd";
		return code;
	}
}
