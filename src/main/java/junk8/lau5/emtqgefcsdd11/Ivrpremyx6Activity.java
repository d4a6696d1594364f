/*
 * An Activity with two static helpers returning fixed values; onCreate invokes buildTag with
 * literal arguments, ignores the returned string and then applies its layout.
 */
package junk8.lau5.emtqgefcsdd11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ivrpremyx6Activity extends Activity {

	public static long computeStamp(int id, float level, double score) {
		return -1388040217693195429L;
	}

	/**
	 * Returns the same string for any key, id and mode.
	 */
	public static String buildTag(int key, int id, long mode) {
		return "hixmx";
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ivrpremyx6Activity.buildTag(608229587, -64068505, 7425991556464583137L);
		setContentView(R.layout.junk8_lau5_emtqgefcsdd11_activity_ivrpremyx6);
	}

}
