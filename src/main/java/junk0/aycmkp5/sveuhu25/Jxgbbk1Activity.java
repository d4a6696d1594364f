/*
 * Displays a single layout. Three helpers return fixed string, float and int literals, and two
 * void helpers have empty bodies. onCreate calls applySettings before inflating the view, and
 * nothing in the class holds state.
 */
package junk0.aycmkp5.sveuhu25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jxgbbk1Activity extends Activity {

	public static String buildCaption(final float velocity, final float mass) {
		return "texmyhnm";
	}

	public static float scoreValue(final boolean isEnabled, final String phone,
			final int count) {
		return 0.2899754643440246582F;
	}

	public static int countSteps() {
		return -1730523975;
	}

	/**
	 * The body is empty, so calling it changes nothing, whatever the flag or strings are,
	 * including null strings.
	 */
	public static void applySettings(final boolean isEnabled, final String phone,
			final String tag) {
	}

	public static void adjustLevel(final long timestamp, final double altitude,
			final double opacity) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings(true, "ufsvnrhsm", "gepfbr");
		setContentView(R.layout.junk0_aycmkp5_sveuhu25_activity_jxgbbk1);
	}
}
