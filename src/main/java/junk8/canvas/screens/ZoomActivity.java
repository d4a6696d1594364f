package junk8.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ZoomActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_ugmb1_lrepx4_activity_jshlpep9);

	}

	public static void applyZoom(int p, double q, boolean r, boolean s) {
	}

	/**
	 * The body is empty, and Java passes ints by value, so the caller's p cannot be changed here.
	 */
	public static void clampZoom(int p) {
	}

	public static long computeZoomFactor(double p) {
		return 4045953880723720831L;
	}

}
