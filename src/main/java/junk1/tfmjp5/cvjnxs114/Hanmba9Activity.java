/*
 * Activity exposing four static helpers with constant results; onCreate inflates the layout first
 * and calls calculateRatio afterwards.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hanmba9Activity extends Activity {
	/**
	 * Returns a fixed negative int whatever the flag, stamp or scale.
	 */
	public static int computeIndex(boolean flag, long stamp, float scale) {
		return -1823187819;
	}
	public static double computeFactor(float ratio, long stamp) {
		return 0.09178651647602398;
	}
	/**
	 * Gives the same positive int on every call.
	 */
	public static int getBaseCount() {
		return 1932520982;
	}
	/**
	 * Inputs are not combined; the result is a constant double.
	 */
	public static double calculateRatio(double first, float second, long count) {
		return 0.31861937387580674;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_hanmba9);
		// Runs after setContentView, but as it reads and writes no state its position has no
		// effect on the screen.
		calculateRatio(0.26946014953485453, 0.8034442F, 5562907431629763252L);
	}
}
