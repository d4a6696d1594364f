package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EraserActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEraserActive(0.6621297F, 7365475824260383777L);

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_ptaeir6);

	}

	/**
	 * Always returns false, and neither argument is read.
	 */
	public static boolean isEraserActive(float p, long q) {
		return false;
	}

	public static void resetEraser() {
	}

	public static String getEraserLabel(long p, double q, String r) {
		return "ckwgnbnsd";
	}

}
