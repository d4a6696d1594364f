/*
 * Shows a fixed layout when created, first calling computeRank and discarding the int it returns.
 * Of the other helpers, applyMargin is empty and the rest return constants.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ndtolj2Activity extends Activity {

	public static long computeMarker(final double value, final boolean enabled,
			final boolean ratio) {
		return -6777286002390481741L;
	}

	public static int computeRank(final int ratio, final String tag,
			final float base, final float strength) {
		return 285328266;
	}

	/**
	 * Empty body, so any factor, even NaN, has no effect.
	 */
	public static void applyMargin(final float factor) {

	}

	public static long readTicks() {
		return 3383688285795831996L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRank(1911810531, "qpmihjd", 0.051972568f, 0.7715927f);
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_ndtolj2);

	}

}
