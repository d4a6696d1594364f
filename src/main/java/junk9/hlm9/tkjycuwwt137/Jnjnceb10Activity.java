/*
 * Shows one fixed screen; onCreate runs the base setup, calls readLimit and drops its result, then
 * inflates the layout.
 */
package junk9.hlm9.tkjycuwwt137;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jnjnceb10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLimit(-369809699, -4821227655180189789L);
		setContentView(R.layout.junk9_hlm9_tkjycuwwt137_activity_jnjnceb10);
	}
	public static int findIndex(String key, int count, String name) {
		return 512838607;
	}
	
	/**
	 * The body is empty, so a call changes no state.
	 */
	public static void applySetting(String msg, String name, boolean enable) {
		
	}
	
	/**
	 * Returns a fixed int; limit and retry are not read.
	 */
	public static int readLimit(int limit, long retry) {
		return -1107983751;
	}
}
