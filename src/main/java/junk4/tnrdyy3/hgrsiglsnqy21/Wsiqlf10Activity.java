/*
 * Shows its own layout after calling fixedFlag, which returns true for any input. The other static
 * helpers each return a fixed long, int or float and ignore their arguments, so none shares state
 * or needs a call order.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wsiqlf10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFlag(0.739227F, "qscgakdej", 0.3947184F, 5369681646116713441L);
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_wsiqlf10);
	}

	public static long fixedLong(double doubleValue, boolean flag, int firstInt, int secondInt) {
		return 8857858707298796610L;
	}

	public static int fixedInt(long longValue) {
		return -800502234;
	}

	public static float fixedFloat(double firstDouble, String firstText, double secondDouble, String secondText) {
		return 0.5289138F;
	}

	/**
	 * Returns a negative constant for any pair of floats, NaN included.
	 */
	public static long fixedLongForFloats(float firstFloat, float secondFloat) {
		return -7607946588699290265L;
	}

	/**
	 * The floats, text and long are never read, so the result is true even with null text.
	 */
	public static boolean fixedFlag(float firstFloat, String text, float secondFloat, long longValue) {
		return true;
	}
}
