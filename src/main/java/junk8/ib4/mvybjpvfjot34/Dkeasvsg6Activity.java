package junk8.ib4.mvybjpvfjot34;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dkeasvsg6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchPair("kdtcrfws", -302380182, "mjxi", 445868376);
		setContentView(R.layout.junk8_ib4_mvybjpvfjot34_activity_dkeasvsg6);
	}

	/**
	 * No matching is done, so a negative length like the one passed in onCreate is never checked.
	 */
	public static boolean matchPair(String needle, int length, String vector, int count) {
		return true;
	}

	public static boolean isEnabled() {
		return true;
	}
}
