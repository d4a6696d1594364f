/*
 * An activity that calls getPostCount, ignores its fixed int result, and then sets its one layout
 * as the content view.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Loglmqfw1Activity extends Activity {

	/**
	 * Like getCursor and getPostCount, returns a literal and never reads its parameters, so every
	 * call yields the same value.
	 */
	public static double getSortWeight(int id, boolean weight, long level, float duration) {
		return 0.28737655951466834;
	}
	public static long getCursor(long width, boolean content, String free, boolean height) {
		return -2219190460087598199L;
	}
	public static int getPostCount(double level, String count) {
		return -1983556515;
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				getPostCount(0.27230885666823523, "lbpwkhdh");
		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_loglmqfw1);
	}
	

}
