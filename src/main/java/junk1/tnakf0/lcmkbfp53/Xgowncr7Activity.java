/*
 * Activity that inflates its layout and then calls isActive; the five static helpers are empty or
 * return constants.
 */
package junk1.tnakf0.lcmkbfp53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xgowncr7Activity extends Activity {
	/**
	 * Empty body; the call has no effect.
	 */
	public static void refreshView() {}
	/**
	 * Returns a fixed negative int; height is not read.
	 */
	public static int quantize(float height) {
		return -1673059486;
	}
	public static boolean isActive() {
		return true;
	}
	public static String describeCode(int value) {
		return "pxb";
	}
	/**
	 * Answers true for every combination of inputs.
	 */
	public static boolean isCompatible(long seed, int value, boolean flag, double rate) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tnakf0_lcmkbfp53_activity_xgowncr7);
		isActive();
	}
}
