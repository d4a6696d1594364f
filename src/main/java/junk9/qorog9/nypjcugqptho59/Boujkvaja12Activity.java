/*
 * Shows one fixed screen; onCreate runs the base setup, calls calculateRate and drops its result,
 * then inflates the layout.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Boujkvaja12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateRate(0.3110988545776239, -252439631, true, 0.5742032f);
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_boujkvaja12);
	}
	/**
	 * Returns a fixed double; base, factor, filter and cap are not read.
	 */
	public static double calculateRate(double base, int factor, boolean filter, float cap) {
		return 0.09260948409786318;
	}
	
	public static boolean shouldRetry(float score, int code, long delta, String message) {
		return false;
	}
}
