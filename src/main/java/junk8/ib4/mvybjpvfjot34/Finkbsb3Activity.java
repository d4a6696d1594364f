package junk8.ib4.mvybjpvfjot34;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Finkbsb3Activity extends Activity {
	public static double measureRatio(boolean point, boolean flag, float value) {
		return 0.08595714068579707;
	}

	/**
	 * Count, measure and point select nothing, so the same float comes back on each call.
	 */
	public static float pickWeight(int count, double measure, boolean point) {
		return 0.76907116F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ib4_mvybjpvfjot34_activity_finkbsb3);
        pickWeight(56975926, 0.8174472850984686, true);
	}
}
