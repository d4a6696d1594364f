/*
 * Shows one fixed screen; onCreate runs the base setup, calls storeKey, then inflates the layout.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lguabtva3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeKey(-1342397423940888602L, "adoinjmh");
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_lguabtva3);
	}
	public static boolean isReady(boolean force, long timeout) {
		return false;
	}
	/**
	 * The body is empty, so neither timeout nor prefix is kept anywhere.
	 */
	public static void storeKey(long timeout, String prefix) {
		
	}
	
	/**
	 * Returns true for every input.
	 */
	public static boolean matchesPattern(boolean flag, float level, String code) {
		return true;
	}
	
	public static boolean isActive() {
		return false;
	}
}
