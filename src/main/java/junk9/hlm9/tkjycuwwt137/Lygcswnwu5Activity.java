/*
 * Shows one fixed screen; onCreate runs the base setup, calls formatAmount and drops its result,
 * then inflates the layout.
 */
package junk9.hlm9.tkjycuwwt137;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lygcswnwu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatAmount(0.979458678621226);
		setContentView(R.layout.junk9_hlm9_tkjycuwwt137_activity_lygcswnwu5);
	}
	/**
	 * Returns one string whatever base is.
	 */
	public static String formatAmount(double base) {
		return "ekwqg";
	}
}
