package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class HistoryActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeHistoryScore(true, -7099534301716472557L, 0.9300922280620698);

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_ravfs1);

	}

	public static double computeHistoryScore(boolean p, long q, double r) {
		return 0.6417981298667745;
	}

	/**
	 * Returns the same float even for null strings, since neither p nor s is touched.
	 */
	public static float getHistoryWeight(String p, long q, int r, String s) {
		return 0.9097813F;
	}

}
