/*
 * Activity that calls countItems once with literal arguments before setting its layout;
 * describeMode and getScale are not called here.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uiqjcv5Activity extends Activity {
	/**
	 * Counts nothing: the result is a fixed int even when count is negative, as in the call from
	 * onCreate.
	 */
	public static int countItems(boolean flag, long count, double threshold, long limit) {
		return 357630817;
	}
	/**
	 * Gives one fixed string for both enabled states.
	 */
	public static String describeMode(boolean enabled) {
		return "jbivbeqnwj";
	}
	public static double getScale() {
		return 0.7431148532963877;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(false, -8295030289708635253L, 0.9353647678457425, 6634799782076695427L);
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_uiqjcv5);
	}
}
