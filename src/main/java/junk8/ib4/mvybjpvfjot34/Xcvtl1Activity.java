package junk8.ib4.mvybjpvfjot34;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xcvtl1Activity extends Activity {
	public static float levelOf(int count, boolean point) {
		return 0.49977702F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ib4_mvybjpvfjot34_activity_xcvtl1);
        countOf(true, 0.09768864943513644, 0.36324114F);
	}

	/**
	 * Always false, whatever tag, flag or doubles are passed.
	 */
	public static boolean testPredicate(boolean point, String tag, double measure, double other) {
		return false;
	}

	public static int countOf(boolean point, double measure, float value) {
		return 921302624;
	}

	/**
	 * Returns the same string for any total and other.
	 */
	public static String labelFlag(boolean point, long total, long other) {
		return "fjfprmityr";
	}
}
