package junk8.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlurActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// applyBlur has an empty body, so none of its arguments are read.
		applyBlur(0.59439373F, "qjmg", 488077562);

		setContentView(R.layout.junk8_ugmb1_lrepx4_activity_pufuexi11);

	}

	public static void applyBlur(float p, String q, int r) {
	}

	/**
	 * Returns true even for a null or empty p, since p is never read.
	 */
	public static boolean isBlurEnabled(String p) {
		return true;
	}

	public static boolean isBlurSafe(long p, double q, float r) {
		return false;
	}

}
