/*
 * Shows a fixed layout when created; none of its static helpers is called from onCreate, and each
 * returns a constant or does nothing.
 */
package junk6.ugaj0.nalygqfd149;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lhjcfh1Activity extends Activity {

	public static boolean checkVisible(final float base) {
		return true;
	}

	public static boolean checkEnabled(final boolean value) {
		return true;
	}

	/**
	 * Has an empty body, so calling it with any level, value or ratio changes no state.
	 */
	public static void applyOffset(final int level, final boolean value,
			final double ratio) {

	}

	public static int computeCount(final boolean enabled, final long seed,
			final float base, final boolean visible) {
		return -1429345865;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ugaj0_nalygqfd149_activity_lhjcfh1);

	}

}
