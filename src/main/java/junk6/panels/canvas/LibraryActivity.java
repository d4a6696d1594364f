/*
 * Displays a fixed layout as an Android screen; each static helper returns a constant key, name,
 * ratio or score regardless of its arguments.
 */
package junk6.panels.canvas;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LibraryActivity extends Activity {
	public static String libraryKey(String displayName, String specStroke, double id) {
		return "gskxyo";
	}
	public static String libraryName(double session, double previousFingerprint, boolean texture) {
		return "lxdhj";
	}
	public static float libraryRatio(float trigger, float h) {
		return 0.1356613F;
	}
	public static double libraryScore(boolean helper) {
		return 0.9932326390340209;
	}
	@Override
	public void onCreate(Bundle stroke) {
		super.onCreate(stroke);
		// The layout is inflated before libraryKey is called; swapping the two lines would change
		// nothing, because libraryKey touches no view.
		setContentView(R.layout.junk6_rlmj1_rtbxy131_activity_cnnwlp7);
		libraryKey("fcmg", "rnisfdfs", 0.014135342720299926);
	}


}
