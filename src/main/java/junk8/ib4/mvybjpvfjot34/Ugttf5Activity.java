package junk8.ib4.mvybjpvfjot34;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ugttf5Activity extends Activity {
	/**
	 * True for every count and total, so no pair is ever out of range.
	 */
	public static boolean isInRange(int count, long total) {
		return true;
	}

	public static float gainFor(int count) {
		return 0.7060076F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ib4_mvybjpvfjot34_activity_ugttf5);
	}
}
