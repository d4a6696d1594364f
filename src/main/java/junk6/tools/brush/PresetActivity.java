/*
 * Displays a fixed layout as an Android screen. formatLabel and scaleOpacity return constants,
 * while recordStroke and applyPreset have empty bodies and store or change nothing.
 */
package junk6.tools.brush;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class PresetActivity extends Activity {
	public static String formatLabel(int s, double j) {
		return "ftjmhpdfaa";
	}
	public static float scaleOpacity(float appletOpacity, String foreground, int cloneSeed, double vecJitter) {
		return 0.58086205F;
	}
	public static void recordStroke(long previousAnchor, String swatchName, String opacityRamp, float localEleCoord) {}
	public static void applyPreset(boolean stroke, String prev, int bindingEnabled) {}
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// Runs between superclass setup and layout inflation; formatLabel returns its fixed
		// literal for any s and j.
		formatLabel(-1339902201, 0.8844604186485536);
		setContentView(R.layout.junk6_rk3_jrxxbbwlk1_activity_bxbrus2);
	}
}
