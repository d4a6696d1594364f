/*
 * An Activity whose three static helpers each return a fixed constant without reading their
 * arguments; onCreate calls prepareRecord, discards its result, then sets the layout.
 */
package junk8.lau5.emtqgefcsdd11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ewpsx0Activity extends Activity {

	public static String labelFor(long code) {
		return "afyhbyo";
	}

	public static double scaleRatio(long seed) {
		return 0.3993943717984506;
	}

	public static boolean prepareRecord(int key, int total, String label, int cache) {
		return true;
	}

	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned boolean is ignored, so this call has no effect on what onCreate shows.
		Ewpsx0Activity.prepareRecord(408732675, 1945436802, "uhkgg", -1259581254);
		setContentView(R.layout.junk8_lau5_emtqgefcsdd11_activity_ewpsx0);
	}

}
