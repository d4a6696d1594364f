package junk8.gtjij8.okrfweaitmsl83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rucuum6Activity extends Activity {
	public static long timeFor(String label, float value) {
		return -8807100010343824364L;
	}

	public static void acceptValue(double measure) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        acceptValue(0.982019521960536);
		setContentView(R.layout.junk8_gtjij8_okrfweaitmsl83_activity_rucuum6);
	}

	/**
	 * The span is not computed, so a start after or equal to end still yields the same float.
	 */
	public static float spanRatio(long start, long end) {
		return 0.9733842F;
	}
}
