/*
 * Shows one fixed screen; onCreate runs the base setup, calls measureWidth and drops its result,
 * then inflates the layout.
 */
package junk9.hlm9.tkjycuwwt137;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iwhautmp9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWidth(0.5386725090732312, 0.6363584f);
		setContentView(R.layout.junk9_hlm9_tkjycuwwt137_activity_iwhautmp9);
	}
	/**
	 * Returns a fixed float whatever max and step are, so the call in onCreate cannot change the
	 * view.
	 */
	public static float measureWidth(double max, float step) {
		return 0.1483038f;
	}
	public static int computeOffset(double timeout, double delay, long ratio) {
		return -1525100652;
	}
	public static int checkThreshold(boolean force, double speed, boolean invert) {
		return -1679295549;
	}
	
}
