package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class StrokeActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyStroke(-70814749408927641L, 0.1843614F, 427416682, 0.9708368285172584);

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_imvrxdoc4);

	}

	public static void applyStroke(long p, float q, int r, double s) {
	}

	public static float getOpacity() {
		return 0.81114054F;
	}

	/**
	 * Returns one fixed int for every p and q.
	 */
	public static int mixColor(int p, float q) {
		return -278252421;
	}

	public static float blendAlpha(int p, float q, String r, float s) {
		return 0.6415711F;
	}

	public static float scaleWidth(long p, long q, long r) {
		return 0.64898723F;
	}

}
