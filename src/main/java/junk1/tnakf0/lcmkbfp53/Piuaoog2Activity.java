/*
 * Activity that sets its layout and then calls formatTag; measureDistance is present but not
 * called here.
 */
package junk1.tnakf0.lcmkbfp53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Piuaoog2Activity extends Activity {
	/**
	 * Score and enabled play no part; a fixed string is returned.
	 */
	public static String formatTag(double score, boolean enabled) {
		return "xdh";
	}
	/**
	 * Returns the same float for any two strings, including equal ones.
	 */
	public static float measureDistance(String first, String second) {
		return 0.8992772F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tnakf0_lcmkbfp53_activity_piuaoog2);
		formatTag(0.2501418201564487, true);
	}
}
