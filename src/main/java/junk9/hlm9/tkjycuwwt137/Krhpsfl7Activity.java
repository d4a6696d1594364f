/*
 * Shows one fixed screen; onCreate runs the base setup, calls computeFactor and drops its result,
 * then inflates the layout.
 */
package junk9.hlm9.tkjycuwwt137;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Krhpsfl7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(false);
		setContentView(R.layout.junk9_hlm9_tkjycuwwt137_activity_krhpsfl7);
	}
	/**
	 * Ignores force and returns one constant.
	 */
	public static double computeFactor(boolean force) {
		return 0.9978740492766817;
	}
	
}
