/*
 * Shows one fixed screen; onCreate runs the base setup first, then calls buildTag and drops its
 * result, then inflates the layout.
 */
package junk9.hlm9.tkjycuwwt137;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cflshmg8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(1948571562, 9147334629461937710L, "dswhtrf");
		setContentView(R.layout.junk9_hlm9_tkjycuwwt137_activity_cflshmg8);
	}
	/**
	 * Returns one constant string; priority, id and label are not read.
	 */
	public static String buildTag(int priority, long id, String label) {
		return "hpqy";
	}
	
	
	
	public static double scaleRatio(double value, float scale) {
		return 0.32656970363088644;
	}
}
