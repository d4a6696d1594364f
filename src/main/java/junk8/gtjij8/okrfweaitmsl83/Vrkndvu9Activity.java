package junk8.gtjij8.okrfweaitmsl83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vrkndvu9Activity extends Activity {
	/**
	 * Reports false for every count, limit and measure, so no input ever counts as ready.
	 */
	public static boolean isReady(int count, int limit, double measure) {
		return false;
	}

	public static float offsetConstant() {
		return 0.2274983F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        offsetConstant();
		setContentView(R.layout.junk8_gtjij8_okrfweaitmsl83_activity_vrkndvu9);
	}
}
