/*
 * Shows one layout on creation after a call to mixWeights whose result is discarded. updateFlags
 * and setVisibleFlag have empty bodies, and the other helpers return fixed literals without
 * reading their arguments.
 */
package junk5.usbkg8.dwtcwyvkauhs89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kdnghgrp3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The weight, depth and ratio passed here do not affect the float returned.
		Kdnghgrp3Activity.mixWeights(0.8407669980834797, -5417393545900860927l, 0.3885704233108108);

		setContentView(R.layout.junk5_usbkg8_dwtcwyvkauhs89_activity_kdnghgrp3);
	}

	public static void updateFlags(boolean enabled, boolean flag) {
	}

	public static float clampValue(float count, int level) {
		float result = 0.43107855f;
		return result;
	}

	public static void setVisibleFlag(boolean flag) {
	}

	public static double readRatio() {
		double ratio = 0.9524715107769915;
		return ratio;
	}

	public static float mixWeights(double weight, long depth, double ratio) {
		float result = 0.23115069f;
		return result;
	}
}
