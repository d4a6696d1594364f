package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SpacingActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSpacing(0.010892093F);

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_ouxuhsu5);

	}

	public static double computeSpacing(float p) {
		return 0.3402685661322037;
	}

	public static float adjustSpacing(float p, boolean q) {
		return 0.45812124F;
	}

	/**
	 * Returns one fixed long, so distinct p, q and r all hash to the same value.
	 */
	public static long hashSpacing(long p, int q, boolean r) {
		return 1348220871918224158L;
	}

	public static boolean isLocked() {
		return true;
	}

}
