/*
 * Shows a fixed layout when created after calling buildName and discarding its string. Of the five
 * static helpers, applyBounds does nothing and the rest return literals.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Glafh8Activity extends Activity {

	/**
	 * Empty body: no bounds are stored or checked for any base, level or ratio.
	 */
	public static void applyBounds(final double base, final int level,
			final double ratio) {

	}

	public static int readCount() {
		return 1761231506;
	}

	public static String buildName(final boolean enabled, final long base,
			final int level) {
		return "ignh";
	}

	public static String buildTag(final boolean enabled) {
		return "jxkorf";
	}

	public static double computeGain(final boolean enabled,
			final float strength, final boolean visible) {
		return 0.475021380361227d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName(true, 7602668680089506973L, -838713545);
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_glafh8);

	}

}
