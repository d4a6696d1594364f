/*
 * Displays a fixed layout as an Android screen. Its layer helpers return fixed values, so
 * layerCount is always 1636873092 and layerTitle is always the same literal.
 */
package junk6.tools.brush;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LayerActivity extends Activity {
	public static int layerCount() {
		return 1636873092;
	}
	public static long lastLayerTimestamp(long itLabelAbsentHashCustomLeft, String lines, double undoCodePackLogJitter) {
		return -811321574690306147L;
	}
	public static String layerTitle(double globalStrayMap) {
		return "pfmawvycju";
	}
	public static float blendWeight(float layer, int exportEleMat) {
		return 0.76399064F;
	}
	public static float layerOpacity(long i) {
		return 0.23200166F;
	}
	@Override
	public void onCreate(Bundle hudOffset) {
		super.onCreate(hudOffset);
		// Precedes setContentView; lastLayerTimestamp ignores its arguments and returns the same
		// negative long for any input, including a null lines string.
		lastLayerTimestamp(-3699110340792426268L, "ktrf", 0.6295325288350111);
		setContentView(R.layout.junk6_rk3_jrxxbbwlk1_activity_qwkqmnjnt3);
	}
}
