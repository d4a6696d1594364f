/*
 * Shows its own layout after calling fixedDouble with literal arguments. Each static helper
 * returns a constant or does nothing, and none reads its parameters or shares state.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Siyceegv3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble("tlqfyvdyk", 0.42225665F);
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_siyceegv3);
	}

	public static void doNothing() {}

	public static boolean fixedFlag(int intValue, boolean flag, String text) {
		return false;
	}

	/**
	 * The text and float are ignored, so null text still yields the same double.
	 */
	public static double fixedDouble(String text, float floatValue) {
		return 0.17794696263430043;
	}

	public static String fixedText() {
		return "afiky";
	}

	/**
	 * Two flags and a long are accepted but never affect the returned constant.
	 */
	public static double fixedDoubleForFlags(String text, long longValue, boolean firstFlag, boolean secondFlag) {
		return 0.2696031207965648;
	}
}
