/*
 * Inflates one layout after calling recordSample, which has an empty body, so the value, flag,
 * weight and time given are not stored. applyOffset is also empty, while readThreshold and
 * formatDetail each return a constant regardless of their arguments.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wiykkq12Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(0.3036906741332899, false, 0.93407136F, -8044405813079524983L);
		
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_wiykkq12);
	}

	public static void recordSample(double value, boolean flag, float weight, long time) {
	}

	public static float readThreshold(long value) {
		return 0.09657395F;
	}

	public static void applyOffset(double x, double y) {
	}

	public static String formatDetail(double ratio, String text, float factor, double scale) {
		return "wcaasl";
	}


}
