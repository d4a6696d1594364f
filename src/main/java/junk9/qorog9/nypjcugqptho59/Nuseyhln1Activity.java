/*
 * Shows one fixed screen; onCreate runs the base setup, calls updateFlag, then inflates the
 * layout.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nuseyhln1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateFlag(true, 0.8614928f);
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_nuseyhln1);
	}
	/**
	 * The body is empty, so no flag changes whatever is passed.
	 */
	public static void updateFlag(boolean flag, float value) {
		
	}
	/**
	 * Returns false for every delta and max.
	 */
	public static boolean checkRange(double delta, float max) {
		return false;
	}
	public static double computeDelta(String name, double scale) {
		return 0.4306688661744502;
	}
}
