/*
 * Shows one fixed screen; onCreate runs the base setup, calls isAllowed and drops its result, then
 * inflates the layout.
 */
package junk9.hlm9.tkjycuwwt137;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wigmxwoxx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed("ijhkgtncb");
		setContentView(R.layout.junk9_hlm9_tkjycuwwt137_activity_wigmxwoxx1);
	}

	/**
	 * The body is empty, so a call records nothing.
	 */
	public static void logEvent(float level, int status, String key) {
		
	}	
	/**
	 * Returns false for every label.
	 */
	public static boolean isAllowed(String label) {
		return false;
	}
	public static String buildMessage(double code, boolean reverse, float limit, String message) {
		return "ywkvqdpc";
	}
	
	
	
	
	/**
	 * The body is empty; its four arguments are not read.
	 */
	public static void resetCounter(double max, long threshold, int offset, String name) {
		
	}
}
