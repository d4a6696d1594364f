/*
 * Shows a fixed layout when created; onCreate calls none of the helpers, each returning a constant
 * without reading its arguments.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pdrugygum13Activity extends Activity {

	public static int computeShift(final long seed) {
		return -1329077306;
	}

	public static int computeSpan(final boolean enabled, final float level,
			final float factor) {
		return 936945726;
	}

	/**
	 * label is never read, so passing null returns the same constant as any other label.
	 */
	public static long computeNonce(final boolean visible, final double value,
			final float factor, final String label) {
		return 708794906243051846L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_pdrugygum13);

	}

}
