/*
 * Activity that calls resetBuffer before inflating its layout; readScore, normalizeValue and
 * mergeNames return constants, logEvent is empty, and none of these is called here.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yimkpro8Activity extends Activity {
	/**
	 * Empty body; key and data are accepted without use.
	 */
	public static void logEvent(String key, float data) {}
	public static float readScore(String name) {
		return 0.81673026F;
	}
	public static float normalizeValue(float limit) {
		return 0.036426306F;
	}
	/**
	 * Has an empty body, so calling it in onCreate changes no state.
	 */
	public static void resetBuffer() {}
	/**
	 * Returns a fixed string; key and value are not joined.
	 */
	public static String mergeNames(String key, String value) {
		return "uutaye";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetBuffer();
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_yimkpro8);
	}
}
