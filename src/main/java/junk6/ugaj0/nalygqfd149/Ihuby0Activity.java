/*
 * Shows a fixed layout when created, calling computeRatio first and dropping its result.
 */
package junk6.ugaj0.nalygqfd149;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ihuby0Activity extends Activity {

	public static boolean checkReady() {
		return false;
	}

	/**
	 * Returns the same constant for every combination of arguments, so no input is range-checked.
	 */
	public static double computeRatio(final double base,
			final boolean enabled, final long seed, final double offset) {
		return 0.8002270750613686d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.10991421303184257d, true, -235310312376518183L,
				0.13967196867052745d);
		setContentView(R.layout.junk6_ugaj0_nalygqfd149_activity_ihuby0);

	}

}
