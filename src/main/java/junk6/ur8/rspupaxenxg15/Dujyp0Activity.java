/*
 * Shows a fixed layout when created after calling computeFactor, whose float result is discarded;
 * both helpers return constants.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dujyp0Activity extends Activity {

	public static float computeFactor(final int value, final boolean flag,
			final String label) {
		return 0.0046545863f;
	}

	/**
	 * seed, value and label go unread, so a null label or NaN value returns the same constant.
	 */
	public static double computeWeight(final long seed, final double value,
			final String label) {
		return 0.6449559477822433d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(305223140, true, "kuylvf");
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_dujyp0);

	}

}
