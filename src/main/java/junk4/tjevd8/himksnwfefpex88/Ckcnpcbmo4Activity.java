/*
 * Shows its own layout after calling fixedDouble, a helper that returns a constant. None of the
 * static methods reads its parameters or touches shared state.
 */
package junk4.tjevd8.himksnwfefpex88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ckcnpcbmo4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The literal arguments are never read, so passing null text here would give the same
		// result.
		fixedDouble(true, "hbrseoir", false);
		setContentView(R.layout.junk4_tjevd8_himksnwfefpex88_activity_ckcnpcbmo4);
	}

	public static int fixedInt(double firstValue, double secondValue, String text) {
		return -859294262;
	}

	public static double fixedDouble(boolean firstFlag, String text, boolean secondFlag) {
		return 0.20594939267756485;
	}

	public static void doNothing() {}
}
