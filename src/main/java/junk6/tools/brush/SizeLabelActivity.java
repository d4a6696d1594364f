/*
 * Displays a fixed layout as an Android screen; resetStroke and flushStrokes have empty bodies and
 * the other helpers return constants.
 */
package junk6.tools.brush;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SizeLabelActivity extends Activity {
	public static int sizeSteps(long previousStrokeLog, long xFallbackScale) {
		return 1571591379;
	}
	public static void resetStroke() {}
	public static void flushStrokes() {}
	public static double scaleForZoom(boolean opacityHost) {
		return 0.8507513884592937;
	}
	public static String getSizeLabel() {
		return "wfjt";
	}
	@Override
	public void onCreate(Bundle surfaceLimitEleCoord) {
		super.onCreate(surfaceLimitEleCoord);
		// getSizeLabel can run before the layout exists, because it touches no view and returns a
		// fixed literal.
		getSizeLabel();
		setContentView(R.layout.junk6_rk3_jrxxbbwlk1_activity_mgprg5);
	}
}
