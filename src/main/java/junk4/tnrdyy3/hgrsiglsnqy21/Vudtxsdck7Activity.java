/*
 * Shows its own layout after calling fixedLong. The three static helpers return constants, one
 * positive and one negative long, and read nothing.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vudtxsdck7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedLong();
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_vudtxsdck7);
	}

	public static long fixedLong() {
		return 1142892987324615593L;
	}

	/**
	 * Ignores both floats, the flag and the int, so the result is constant.
	 */
	public static int fixedInt(float firstFloat, float secondFloat, boolean flag, int intValue) {
		return 1028275227;
	}

	public static long fixedNegativeLong() {
		return -7751700540581583871L;
	}
}
