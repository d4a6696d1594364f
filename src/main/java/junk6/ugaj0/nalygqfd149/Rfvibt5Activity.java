/*
 * Shows a fixed layout when created after calling buildKey, whose string result is dropped; each
 * static helper returns a literal regardless of input.
 */
package junk6.ugaj0.nalygqfd149;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rfvibt5Activity extends Activity {

	public static float computeScale(final boolean enabled, final float strength,
			final float value, final double ratio) {
		return 0.63948554f;
	}

	public static String buildKey(final float factor, final double base) {
		return "wsqt";
	}

	/**
	 * Returns false for every base and value, null included, since neither is examined.
	 */
	public static boolean checkMatch(final long base, final String value) {
		return false;
	}

	public static String buildHint(final double base) {
		return "fgrj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(0.85732216f, 0.12124208586195828d);
		setContentView(R.layout.junk6_ugaj0_nalygqfd149_activity_rfvibt5);

	}

}
