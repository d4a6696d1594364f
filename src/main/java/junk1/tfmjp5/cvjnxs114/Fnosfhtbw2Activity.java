/*
 * Activity that calls computeDuration with two false flags, then inflates its layout; measureDelay
 * is not called here.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fnosfhtbw2Activity extends Activity {
	/**
	 * Both flags are ignored; the result is a fixed negative long.
	 */
	public static long computeDuration(boolean first, boolean second) {
		return -1318349849161187342L;
	}
	/**
	 * Returns a constant double; the length string is never dereferenced, so null is accepted.
	 */
	public static double measureDelay(long value, String length) {
		return 0.8547457888858301;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDuration(false, false);
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_fnosfhtbw2);
	}
}
