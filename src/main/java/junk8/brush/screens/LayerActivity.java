package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LayerActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getLayerWeight(false);

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_qdlgbay12);

	}

	public static double computeLayerOpacity(long p, boolean q, String r) {
		return 0.2484792140106571;
	}

	public static float getLayerWeight(boolean p) {
		return 0.37510592F;
	}

	/**
	 * Returns true for every combination of inputs, including a NaN q or r.
	 */
	public static boolean isLayerVisible(boolean p, float q, double r, long s) {
		return true;
	}

}
