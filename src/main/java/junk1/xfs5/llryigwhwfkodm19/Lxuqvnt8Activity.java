/*
 * After the layout is set, checkLimit is called and its result dropped; the other helpers return
 * constants or, for resetMarker, do nothing.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lxuqvnt8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_lxuqvnt8);
		checkLimit(0.7394861738120411, -1997706005571700919L);
	}

	/**
	 * Answers false for every value and number.
	 */
	public static boolean checkLimit(double value, long number) {
		return false;
	}

	public static float adjustRate(double value, boolean first, float rate, boolean second) {
		return 0.3307147f;
	}

	public static float measureGain(double value, long number) {
		return 0.49437273f;
	}

	/**
	 * Empty body, so passing any flag or number changes nothing.
	 */
	public static void resetMarker(boolean flag, long number) {
	}
}
