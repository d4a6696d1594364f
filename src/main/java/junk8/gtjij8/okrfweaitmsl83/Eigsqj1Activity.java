package junk8.gtjij8.okrfweaitmsl83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eigsqj1Activity extends Activity {
	public static double ratioFor(long total, boolean visible, boolean active, long other) {
		return 0.9643275070354257;
	}

	/**
	 * No arithmetic is done on a or b, so NaN or infinite inputs change nothing.
	 */
	public static float blendFloats(float a, float b) {
		return 0.050472498F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendFloats(0.70905185F, 0.7778239F);
		setContentView(R.layout.junk8_gtjij8_okrfweaitmsl83_activity_eigsqj1);
	}
}
