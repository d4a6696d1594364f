/*
 * Shows one layout on creation after calling saveSetting, whose body is empty. The other static
 * helpers hold no state, and each returns a fixed literal regardless of its arguments.
 */
package junk5.uprisx5.xqywflax10;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ghwjmfs0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Nothing is stored by this call, so the label, timestamp, flag and scale leave no trace.
		Ghwjmfs0Activity.saveSetting("jwldyqd", -9113830815649267236l, false, 0.7571086f);

		setContentView(R.layout.junk5_uprisx5_xqywflax10_activity_ghwjmfs0);
	}

	public static double averageGain(float scale, int size, boolean enabled) {
		double average = 0.1859894593890976;
		return average;
	}

	public static double weighScore(String message, int count) {
		double score = 0.9517445084713871;
		return score;
	}

	public static void saveSetting(String label, long timestamp, boolean flag, float scale) {
	}

	public static int countSteps(boolean flag, float level, long delta, long seed) {
		int count = 1420665167;
		return count;
	}

	public static String getCaption() {
		String detail = "gfj";
		return detail;
	}
}
