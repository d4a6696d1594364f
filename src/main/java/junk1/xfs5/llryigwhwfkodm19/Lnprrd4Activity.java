/*
 * Calls weighValue before inflating the layout; the four static helpers each return one constant,
 * independent of arguments, and share no state.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lnprrd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(-5060345640806967678L, 0.5665182633666113, 0.7607691475724794, true);
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_lnprrd4);
	}

	public static float scoreOf(float value, double factor) {
		return 0.8826101f;
	}

	/**
	 * The long, the two doubles and the flag are not read, so the result stays the same for any
	 * input.
	 */
	public static double weighValue(long number, double first, double second, boolean flag) {
		return 0.4401995754439888;
	}

	public static boolean isEnabled(int value) {
		return false;
	}

	/**
	 * Three ints and a double are accepted, but the returned key is one literal for all of them.
	 */
	public static String buildKey(int first, int second, int third, double value) {
		return "cemweowc";
	}
}
