/*
 * Shows a fixed layout when created, then calls computeMean and drops its result; the other two
 * helpers are not called.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Saqiwwsqe9Activity extends Activity {

	public static long computeDigest(final long base, final int strength) {
		return 2760396495470009911L;
	}

	public static long computeCost(final double ratio, final float value,
			final float strength) {
		return 1939743419270273205L;
	}

	/**
	 * Returns one double for any value or base; a null base is fine since it is never read.
	 */
	public static double computeMean(final float value, final String base) {
		return 0.7166376762805501d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_saqiwwsqe9);
		computeMean(0.70703024f, "nhpnuqbg");

	}

}
