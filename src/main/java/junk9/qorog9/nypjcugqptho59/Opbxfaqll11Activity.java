/*
 * Shows one fixed screen; onCreate runs the base setup, calls parseRatio and drops its result,
 * then inflates the layout.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Opbxfaqll11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseRatio("jpducibg");
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_opbxfaqll11);
	}
	
	/**
	 * Returns one double; level is not parsed.
	 */
	public static double parseRatio(String level) {
		return 0.6025241854218525;
	}
	public static int getRetryCount() {
		return 1348729216;
	}
	public static long mixSeeds(long a, long b, int seed, float timeout) {
		return 1546056296340714768L;
	}
}
