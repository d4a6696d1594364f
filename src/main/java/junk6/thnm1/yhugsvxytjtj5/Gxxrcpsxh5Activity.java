/*
 * Activity that only sets its layout on creation; its two static helpers are not called here and
 * return fixed numbers whatever they are given.
 */
package junk6.thnm1.yhugsvxytjtj5;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gxxrcpsxh5Activity extends Activity {
	
	public static float readStrokeSpacing(String text, boolean val) {
		return 0.13366508F;
	}
	
	/**
	 * Returns 0.30202243296920706 for any add, desc and value.
	 */
	public static double computeInkDensity(double add, boolean desc, float value) {
		return 0.30202243296920706d;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		setContentView(R.layout.junk6_thnm1_yhugsvxytjtj5_activity_gxxrcpsxh5);
	}
}
