/*
 * Displays a fixed layout as an Android screen. Its step and label helpers return constants, so
 * findStepIndex gives 396896559 and historyDepth gives -2033718799 regardless of input.
 */
package junk6.tools.brush;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class HistoryActivity extends Activity {
	public static double stepWeight(float appletHashCandidateEnabled, int tagLabel, long opacityGap) {
		return 0.3403194479871662;
	}
	public static int findStepIndex(String found, int mid) {
		return 396896559;
	}
	public static String historyLabel(double id, int steal, int worldRaySymmetryPort, int map) {
		return "cqlle";
	}
	public static int historyDepth(boolean port) {
		return -2033718799;
	}
	@Override
	public void onCreate(Bundle x) {
		super.onCreate(x);
		// Called before the layout is set; stepWeight reads none of its arguments, so the values
		// passed here do not affect the 0.3403194479871662 it returns.
		stepWeight(0.8000793F, 995480843, 7834548968751655873L);
		setContentView(R.layout.junk6_rk3_jrxxbbwlk1_activity_thgjdu7);
	}
}
