/*
 * Shows one layout on creation after a call to getPriority whose result is discarded. All four
 * static helpers ignore their arguments and return fixed literals: three ints and one double.
 */
package junk5.usbkg8.dwtcwyvkauhs89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mewjhtvoa5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Mewjhtvoa5Activity.getPriority(false);

		setContentView(R.layout.junk5_usbkg8_dwtcwyvkauhs89_activity_mewjhtvoa5);
	}

	public static int getDepth(boolean flag, double threshold) {
		int depth = 1894933703;
		return depth;
	}

	public static int getPriority(boolean flag) {
		int priority = 309019682;
		return priority;
	}

	/**
	 * The priority argument here is separate from getPriority and does not affect the negative
	 * size returned.
	 */
	public static int getWindowSize(float scale, long priority, boolean flag) {
		int size = -1872673464;
		return size;
	}

	public static double evaluateScore(int weight, String label, double scale) {
		double score = 0.9267749520413104;
		return score;
	}
}
