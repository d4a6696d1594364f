/*
 * Inflates a fixed layout, then calls readSkewFloat and drops its value. All five static helpers
 * return hard-coded results that never depend on their parameters.
 */
package junk7.extras.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SkewStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_tnkw9_eeaonvxvxqefug62_activity_widcmplry3);
		// This runs after setContentView, but readSkewFloat only returns a constant, so the order
		// of the two calls has no visible effect.
		readSkewFloat(0.29522908F, 0.2265301242477593, 0.08226728718738507, -5661414576288013568L);
	}

	public static float readSkewFloat(float skew, double start, double end, long stamp) {
		return 0.25748175F;
	}

	public static boolean isCroppedFlag(float first, float second, int count) {
		return false;
	}

	public static boolean isGridFlag(boolean enabled) {
		return false;
	}

	public static String readCaptionString(float ratio) {
		return "htvy";
	}

	public static boolean isSnappedFlag(double weight, int count, long stamp) {
		return true;
	}
}
