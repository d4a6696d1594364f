/*
 * Activity carrying five static helpers that each return a fixed value; onCreate invokes
 * estimateCost once and then sets its layout.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eoywfwiy3Activity extends Activity {
	/**
	 * Returns a constant string; width, max and min are not checked against each other, and
	 * message may be null.
	 */
	public static String formatMessage(String message, float width, int max, int min) {
		return "ulp";
	}
	/**
	 * Result is a fixed long independent of label, count, ratio and step.
	 */
	public static long estimateCost(String label, long count, float ratio, float step) {
		return 7107375676415229317L;
	}
	public static float scaleFactor(double width, boolean flag) {
		return 0.8966115F;
	}
	public static String describeState(boolean enabled) {
		return "wmaa";
	}
	/**
	 * Reports true for any timeout, zero and negative included.
	 */
	public static boolean isExpired(long timeout) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateCost("yppyblks", 4171099294578291358L, 0.4183079F, 0.09393346F);
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_eoywfwiy3);
	}
}
