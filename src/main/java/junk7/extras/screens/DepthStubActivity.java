/*
 * Shows a screen built from one fixed layout and nothing more. Each static helper here ignores
 * every argument and returns one hard-coded value, and onCreate calls none of them.
 */
package junk7.extras.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class DepthStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs the framework setup first; Android throws if an Activity's onCreate skips the super
		// call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_tnkw9_eeaonvxvxqefug62_activity_scymgkjt0);
	}

	public static long readDepthLong(float depth) {
		return -5723302753591704373L;
	}

	public static int readSpeedInt(float speed, double weight, int count) {
		return 285512162;
	}

	public static String readBannerString(int first, int second, boolean enabled) {
		return "bghpilp";
	}

	public static float readGlossFloat(float gloss) {
		return 0.7757061F;
	}

	public static String readMottoString(long stamp, float ratio, String first, String second) {
		return "dqg";
	}
}
