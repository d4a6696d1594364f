/*
 * Activity that calls buildLabel once and then sets its layout; every static helper here returns a
 * fixed string or number, or does nothing, whatever it is passed.
 */
package junk6.ssgv7.coevdc51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Irfajyla1Activity extends Activity {
	
	public static void applyInkFlow(double a, boolean v) {
		
	}
	
	public static String describeBrush(float def, float px) {
		return "atwydngyot";
	}
	
	public static int countStrokes(double id) {
		return -954368794;
	}
	
	public static String formatTitle(long def) {
		return "grk";
	}
	
	public static String buildLabel(long x, long lang) {
		return "hfie";
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// Runs before setContentView, but buildLabel only returns a constant string that is not
		// kept, so the order has no effect.
		buildLabel(-7920524074065101510L, 6436897958612764088L);
		setContentView(R.layout.junk6_ssgv7_coevdc51_activity_irfajyla1);
	}
}
