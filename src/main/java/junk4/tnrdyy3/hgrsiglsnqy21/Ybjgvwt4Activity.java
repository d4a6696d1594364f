/*
 * Shows its own layout after calling fixedText, which returns one constant string. The other
 * helpers also return constants whatever they are passed.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ybjgvwt4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedText(false, false, 1907083719);
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_ybjgvwt4);
	}

	public static double fixedDouble() {
		return 0.5886642779504417;
	}

	/**
	 * Returns a constant lower than fixedDouble's: 0.248 against 0.589.
	 */
	public static double smallerFixedDouble() {
		return 0.2482483744782571;
	}

	public static float fixedFloat(float firstFloat, String text, double doubleValue, float secondFloat) {
		return 0.7146293F;
	}

	/**
	 * Neither flag nor the int affects the returned string.
	 */
	public static String fixedText(boolean firstFlag, boolean secondFlag, int intValue) {
		return "fmidh";
	}
}
