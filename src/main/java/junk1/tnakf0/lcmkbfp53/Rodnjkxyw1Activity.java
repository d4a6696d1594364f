/*
 * Activity that calls countSteps with a negative literal before setting its layout; the two void
 * helpers have empty bodies.
 */
package junk1.tnakf0.lcmkbfp53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rodnjkxyw1Activity extends Activity {
	public static void shiftOffset(float count, int delta, int limit) {}
	/**
	 * Seed, value and limit are ignored; the result is a fixed int.
	 */
	public static int computeHash(long seed, String value, long limit) {
		return 584914256;
	}
	public static void dispatchTick(long name, int max, int second) {}
	/**
	 * Returns a fixed negative int for any index, negative ones included.
	 */
	public static int countSteps(long index) {
		return -124910775;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSteps(-4763004939903412737L);
		setContentView(R.layout.junk1_tnakf0_lcmkbfp53_activity_rodnjkxyw1);
	}
}
