/*
 * Shows one fixed screen; onCreate runs the base setup, calls computeRatio and drops its result,
 * then inflates the layout.
 */
package junk9.hlm9.tkjycuwwt137;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vlffqokj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(-7969206249744674205L, 4118298609996046826L, 602399140);
		setContentView(R.layout.junk9_hlm9_tkjycuwwt137_activity_vlffqokj0);
	}
	/**
	 * Returns one double; delta, score and steps are not read.
	 */
	public static double computeRatio(long delta, long score, int steps) {
		return 0.5406442376982106;
	}
	
}
