/*
 * Shows one fixed screen; onCreate runs the base setup, calls lookupDelay and drops its result,
 * then inflates the layout. Each helper returns a constant and reads no argument.
 */
package junk9.hlm9.tkjycuwwt137;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tnrtohulb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupDelay(false);
		setContentView(R.layout.junk9_hlm9_tkjycuwwt137_activity_tnrtohulb3);
	}
	public static double scaleValue(double ratio, boolean invert) {
		return 0.38669643066870907;
	}
	public static long lookupDelay(boolean retry) {
		return -1962265262665214248L;
	}
	
	public static float getOpacity() {
		return 0.69172454f;
	}
	/**
	 * Returns false for every key.
	 */
	public static boolean isValidIndex(int key) {
		return false;
	}
	public static double getBaseRate() {
		return 0.7989617543552495;
	}
}
