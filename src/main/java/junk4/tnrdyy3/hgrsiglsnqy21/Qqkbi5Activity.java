/*
 * Unlike the others here, this activity sets its layout before calling a helper. fixedInt returns
 * a constant, so swapping that order would not change the screen. The other helpers also ignore
 * their inputs.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qqkbi5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_qqkbi5);
		// Runs after setContentView, but it reads no views and changes nothing.
		fixedInt(0.10973358F, false, true, true);
	}

	public static int fixedInt(float floatValue, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
		return 1503491156;
	}

	public static long fixedLong(String text, boolean flag) {
		return -8962170980247676121L;
	}

	public static int fixedIntForText(String text, int intValue, boolean flag) {
		return 2055348692;
	}

	/**
	 * Returns false for every double, NaN included, and any text.
	 */
	public static boolean fixedFlag(double doubleValue, String text) {
		return false;
	}

	public static float fixedFloat(double doubleValue, boolean flag, long longValue) {
		return 0.17481434F;
	}
}
