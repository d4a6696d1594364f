/*
 * Shows a fixed layout when created, then calls computeSum after setContentView and drops the long
 * it returns.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qcfed12Activity extends Activity {

	/**
	 * Returns one constant for any input, null value included.
	 */
	public static long computeSum(final boolean enabled, final double level,
			final String value) {
		return 5243034343291397332L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_qcfed12);
		computeSum(false, 0.05123111007780701d, "ddpfehdk");

	}

}
