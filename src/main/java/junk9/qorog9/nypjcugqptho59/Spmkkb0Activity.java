/*
 * Shows one fixed screen; onCreate runs the base setup, calls validateToken and drops its result,
 * then inflates the layout.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Spmkkb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateToken(false, -2848342888256917878L, "sedsgo", -870348089);
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_spmkkb0);
	}
	/**
	 * Returns true for every input; nothing is compared.
	 */
	public static boolean validateToken(boolean expected, long actual, String text, int max) {
		return true;
	}
	public static int getMaxSize(String key) {
		return 630654236;
	}
	
}
