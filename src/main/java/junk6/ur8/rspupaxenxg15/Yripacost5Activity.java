/*
 * Shows a fixed layout when created, first calling buildLabelText and discarding its string. All
 * four static helpers return literals and read none of their arguments.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yripacost5Activity extends Activity {

	public static long computeMarkSeed(final String label, final double seed) {
		return -7962307138012058326L;
	}

	public static long computeAnchor(final long base, final long ticks,
			final int ratio) {
		return -4674976204995848506L;
	}

	public static String buildSlug(final float value, final int ratio,
			final float strength, final double ratio1) {
		return "cpgpnluvjp";
	}

	/**
	 * seed, size, factor and span are ignored, so the large ints passed from onCreate cannot
	 * overflow anything here.
	 */
	public static String buildLabelText(final int seed, final int size,
			final float factor, final int span) {
		return "eqnqli";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabelText(-664479157, 1072890385, 0.8669922f, 1029275456);
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_yripacost5);

	}

}
