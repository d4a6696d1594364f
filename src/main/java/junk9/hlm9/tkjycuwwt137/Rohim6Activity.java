/*
 * Shows one fixed screen; onCreate runs the base setup, calls isEnabled and drops its result, then
 * inflates the layout.
 */
package junk9.hlm9.tkjycuwwt137;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rohim6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(true, false);
		setContentView(R.layout.junk9_hlm9_tkjycuwwt137_activity_rohim6);
	}
	/**
	 * Returns false for every pair of flags.
	 */
	public static boolean isEnabled(boolean flag, boolean reset) {
		return false;
	}
}
