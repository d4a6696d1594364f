/*
 * Displays one layout after calling flushCache, which has an empty body. pauseTimer is likewise
 * empty, and scaleText, blendRatio and matchesPattern return constants, with matchesPattern true
 * for any title and weight.
 */
package junk0.rgvocx1.pqidcnnycmdse45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rkbcmtkcq4Activity extends Activity {
	public static void pauseTimer(int rate) {}
	public static float scaleText(float mask, String suffix) {
		return 0.048164725f;
	}
	public static void flushCache() {}
	public static double blendRatio(float min, float max, int total) {
		return 0.82724822850795748;
	}
	public static boolean matchesPattern(String title, String weight, boolean up) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flushCache();
		setContentView(R.layout.junk0_rgvocx1_pqidcnnycmdse45_activity_rkbcmtkcq4);
	}
}
