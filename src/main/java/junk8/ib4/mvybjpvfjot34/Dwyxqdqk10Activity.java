package junk8.ib4.mvybjpvfjot34;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dwyxqdqk10Activity extends Activity {
	public static float computeScore(String vector, float small, float large, double measure) {
		return 0.17878008F;
	}

	/**
	 * False for every index, including those outside 0 to length, because nothing is compared.
	 */
	public static boolean checkIndex(String needle, int length, int index) {
		return false;
	}

	public static boolean verifyToggle(boolean point, double measure) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        verifyToggle(false, 0.9642766078080417);
		setContentView(R.layout.junk8_ib4_mvybjpvfjot34_activity_dwyxqdqk10);
	}
}
