/*
 * Activity with five static helpers, none of which onCreate calls; creation only runs the
 * superclass setup and inflates the layout.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Drgqa7Activity extends Activity {
	/**
	 * Empty body; no argument combination has any effect.
	 */
	public static void adjustRange(double first, boolean second, double third, boolean fourth) {}
	public static void updateState(long offset, boolean flag) {}
	/**
	 * Returns one fixed float regardless of index, flag or scale.
	 */
	public static float scaleValue(long index, boolean active, double scale) {
		return 0.8640994F;
	}
	public static void recordSample(float data, double start, int count) {}
	/**
	 * The four inputs are not read; the result is a fixed double.
	 */
	public static double computeWeight(int count, double weight, int end, double scale) {
		return 0.6144107272373213;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_drgqa7);
	}
}
