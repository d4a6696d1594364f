/*
 * Sets its own layout after calling fixedDouble with a literal flag. The five static helpers
 * either return constants or have empty bodies; none reads its arguments or keeps state between
 * calls.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lgqsrtrv2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble(false);
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_lgqsrtrv2);
	}

	/**
	 * Does nothing with any of its four arguments, null text included.
	 */
	public static void ignoreValues(double doubleValue, int intValue, float floatValue, String text) {}

	public static double fixedDouble(boolean flag) {
		return 0.7430574565593175;
	}

	/**
	 * The long, flag and both doubles are not read, so the int never varies.
	 */
	public static int fixedIntForValues(long longValue, boolean flag, double firstDouble, double secondDouble) {
		return 932990248;
	}

	public static void ignoreText(int intValue, String text) {}

	public static int fixedInt() {
		return -1542232669;
	}
}
