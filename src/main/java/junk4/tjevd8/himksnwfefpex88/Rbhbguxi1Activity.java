/*
 * Shows its own layout after calling fixedDouble. Each static helper returns a constant and
 * ignores its inputs, so the call order in onCreate does not affect the screen.
 */
package junk4.tjevd8.himksnwfefpex88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rbhbguxi1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble();
		setContentView(R.layout.junk4_tjevd8_himksnwfefpex88_activity_rbhbguxi1);
	}

	public static double fixedDouble() {
		return 0.34996551850812907;
	}

	/**
	 * Returns true for any double and any text, null included.
	 */
	public static boolean fixedFlag(double doubleValue, String text) {
		return true;
	}

	public static int fixedInt(float floatValue, int firstInt, int secondInt) {
		return -1496905562;
	}

	public static double fixedDoubleForInt(int intValue) {
		return 0.7619742361925872;
	}
}
