/*
 * Calls notifyUser before the layout is set; two helpers supply fixed defaults, two have empty
 * bodies and one returns a literal label.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ybaxmaqr7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyUser(0.9872264434237156, "rfc", true, "fak");
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_ybaxmaqr7);
	}

	public static float defaultWeight() {
		return 0.4280936f;
	}

	public static int defaultCount() {
		return 1171039608;
	}

	/**
	 * Empty, so nothing is recorded for any value, amount or text.
	 */
	public static void logEvent(float value, double amount, String text) {
	}

	/**
	 * Does nothing with its four arguments, so calling it before setContentView has no effect on
	 * the screen.
	 */
	public static void notifyUser(double value, String first, boolean flag, String second) {
	}

	/**
	 * Same string for every number, value and text.
	 */
	public static String labelFor(long number, double value, String text) {
		return "inu";
	}
}
