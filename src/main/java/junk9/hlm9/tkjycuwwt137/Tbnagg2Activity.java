/*
 * Shows one fixed screen; onCreate runs the base setup, calls parseTimestamp and drops its result,
 * then inflates the layout.
 */
package junk9.hlm9.tkjycuwwt137;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tbnagg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseTimestamp("ekqubrf");
		setContentView(R.layout.junk9_hlm9_tkjycuwwt137_activity_tbnagg2);
	}
	
	public static void adjustLevel(int step, double min) {
		
	}
	
	/**
	 * Returns a fixed long; prefix is not parsed.
	 */
	public static long parseTimestamp(String prefix) {
		return -9065234032507917834L;
	}
	public static double sumRange(int start, int end) {
		return 0.7121399576791456;
	}
}
