package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class DensityActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLabel(false, 0.35133934F, -5129768116465836515L, true);

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_dqdmaxo2);

	}

	/**
	 * Returns the same double for every p and q.
	 */
	public static double scaleFactor(boolean p, int q) {
		return 0.9881325168245738;
	}

	public static String buildLabel(boolean p, float q, long r, boolean s) {
		return "aavphp";
	}

	public static long computeWeight(double p, boolean q, double r) {
		return 4609710211328466358L;
	}

	public static double measureDensity(long p) {
		return 0.9573919718927106;
	}

}
