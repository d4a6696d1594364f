/*
 * Displays a single screen from its own layout resource. Every static helper ignores its
 * parameters and returns a constant or does nothing, so the fixedFloat call in onCreate leaves no
 * state behind before setContentView.
 */
package junk4.tjevd8.himksnwfefpex88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cjjngqbwe0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat();
		setContentView(R.layout.junk4_tjevd8_himksnwfefpex88_activity_cjjngqbwe0);
	}

	public static double fixedDouble(String text, boolean flag, double doubleValue) {
		return 0.5859559434290473;
	}

	public static float fixedFloat() {
		return 0.96764964F;
	}

	/**
	 * Ignores all three parameters, so the same long comes back for any float, including NaN.
	 */
	public static long fixedLong(float floatValue, boolean firstFlag, boolean secondFlag) {
		return 8767978783736455525L;
	}

	/**
	 * The empty body accepts any arguments, null text included, without effect.
	 */
	public static void doNothing(float floatValue, String text, int intValue) {}
}
