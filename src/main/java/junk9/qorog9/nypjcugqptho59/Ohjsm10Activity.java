/*
 * Shows one fixed screen; onCreate runs the base setup, calls calculateTotal and drops its result,
 * then inflates the layout.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ohjsm10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateTotal(true, 2141270215, 0.8768413f, 0.25872946f);
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_ohjsm10);
	}
	/**
	 * Returns one fixed long; debug, rate, age and code are not read.
	 */
	public static long calculateTotal(boolean debug, int rate, float age, float code) {
		return -8899432741277843010L;
	}
	public static double computeYield(double base, boolean flag, String code) {
		return 0.16837266573417775;
	}
	
}
