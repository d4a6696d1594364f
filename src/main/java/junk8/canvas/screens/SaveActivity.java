package junk8.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SaveActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_ugmb1_lrepx4_activity_qbmvseitv3);

		computeSaveRatio(0.6805218751317851, -517997316355388792L);
	}

	public static int computeSaveCode(float p, boolean q, int r, float s) {
		return 852418336;
	}

	public static double computeSaveRatio(double p, long q) {
		return 0.8889557032368005;
	}

	/**
	 * Returns the same float for any p, including a negative one.
	 */
	public static float getSaveQuality(int p) {
		return 0.74999213F;
	}

}
