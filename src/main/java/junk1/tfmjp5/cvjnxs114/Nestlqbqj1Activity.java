/*
 * Activity that inflates its layout and then calls isReady; each of the three static helpers
 * returns a fixed value.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nestlqbqj1Activity extends Activity {
	/**
	 * No argument takes part in the result, so name may be null.
	 */
	public static float computeRate(double length, int offset, String name, long value) {
		return 0.155455F;
	}
	public static double getOffset() {
		return 0.4570185691187003;
	}
	/**
	 * Reports false on every call.
	 */
	public static boolean isReady() {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_nestlqbqj1);
		isReady();
	}
}
