/*
 * Shows one fixed screen; onCreate inflates the layout first, then calls getMultiplier and drops
 * its result.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gwauogxlh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_gwauogxlh4);
		getMultiplier(-6865795069499741500L, 0.44148501978687704);
	}
	public static double parseScore(String value) {
		return 0.2610731948468433;
	}
	
	/**
	 * Returns a fixed float; total and ratio are not read.
	 */
	public static float getMultiplier(long total, double ratio) {
		return 0.66070664f;
	}
}
