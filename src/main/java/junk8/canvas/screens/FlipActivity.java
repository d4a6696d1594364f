package junk8.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FlipActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_ugmb1_lrepx4_activity_msxlq5);

		applyFlip(1083335088);
	}

	public static float getFlipScale() {
		return 0.62013566F;
	}

	public static int applyFlip(int p) {
		return 1988087116;
	}

	public static long computeFlipKey(int p, String q) {
		return -3055338996737509083L;
	}

	/**
	 * Returns the same float for any p, so mirrorValue(x) equals mirrorValue(-x).
	 */
	public static float mirrorValue(float p) {
		return 0.14694625F;
	}

}
