/*
 * Activity that sets its layout and then calls getLimit with true; labelFor and notifyListener are
 * not invoked here.
 */
package junk1.tnakf0.lcmkbfp53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eiwolt4Activity extends Activity {
	public static String labelFor(float sum) {
		return "yclxiq";
	}
	/**
	 * Returns the same int for both includeZero values.
	 */
	public static int getLimit(boolean includeZero) {
		return 1975683653;
	}
	/**
	 * Empty body; threshold, includeZero and ratio are accepted without effect.
	 */
	public static void notifyListener(int threshold, boolean includeZero, double ratio) {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tnakf0_lcmkbfp53_activity_eiwolt4);
		getLimit(true);
	}
}
