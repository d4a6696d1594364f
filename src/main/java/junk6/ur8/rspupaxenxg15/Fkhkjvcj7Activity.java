/*
 * Shows a fixed layout when created, first calling computeIndex and dropping the int it returns.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fkhkjvcj7Activity extends Activity {

	/**
	 * Returns one int constant; its long and float arguments are never combined, so nothing can
	 * overflow.
	 */
	public static int computeIndex(final long value, final long level,
			final long count, final float ratio) {
		return -946471766;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(4526302716777585397L, -6724438688311601291L,
				7795666007963349901L, 0.9636062f);
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_fkhkjvcj7);

	}

}
