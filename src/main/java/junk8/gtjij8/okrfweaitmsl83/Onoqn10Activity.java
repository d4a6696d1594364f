package junk8.gtjij8.okrfweaitmsl83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Onoqn10Activity extends Activity {
	public static int sizeFor(long total, boolean point, double measure, int count) {
		return 1213103722;
	}

	public static double scoreFor(float value, long total, boolean point) {
		return 0.8942333863949936;
	}

	/**
	 * Has an empty body, and the class has no fields for it to reset.
	 */
	public static void resetState() {
	}

	public static long stampFor(boolean point, int count) {
		return -1315766946496396132L;
	}

	public static void consumeValue(double measure) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gtjij8_okrfweaitmsl83_activity_onoqn10);
		stampFor(false, 794438700);
	}
}
