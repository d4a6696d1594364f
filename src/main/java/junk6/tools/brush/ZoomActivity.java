/*
 * Displays a fixed layout as an Android screen. Every zoom helper returns a constant, so
 * zoomLimit, zoomAnchor, zoomSeed, zoomStep and zoomTimestamp give identical results for any
 * arguments.
 */
package junk6.tools.brush;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ZoomActivity extends Activity {
	public static float zoomLimit(double keyName, int aboveStroke) {
		return 0.6785825F;
	}
	public static float zoomAnchor(int hashCodeCaption, double undoCodeRamp, String onKeyDensity) {
		return 0.033730805F;
	}
	public static long zoomSeed(int stroke, float globalFIdRamp, int tag) {
		return -1751713586238834540L;
	}
	public static double zoomStep(int tag) {
		return 0.12575210211263743;
	}
	public static long zoomTimestamp(long cameraLeft, double h) {
		return -4999435383664521578L;
	}
	@Override
	public void onCreate(Bundle tag) {
		super.onCreate(tag);
		// Called after superclass setup and before inflation; zoomAnchor returns 0.033730805F
		// whatever it is passed.
		zoomAnchor(987892354, 0.02551536409287214, "bkfeoxwik");
		setContentView(R.layout.junk6_rk3_jrxxbbwlk1_activity_wybiihy0);
	}
}
