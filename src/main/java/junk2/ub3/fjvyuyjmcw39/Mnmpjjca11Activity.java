/*
 * An activity that runs the empty markRead before inflating its single layout. The other static
 * helpers return constants regardless of their arguments.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mnmpjjca11Activity extends Activity {

	public static long getLatency(int band, int position, double target, double volume) {
		return -8818401068963179569L;
	}
	public static int getUnread(float percent) {
		return -594822491;
	}

	public static double getPing() {
		return 0.15264445939868276;
	}
	public static void markRead() {
		
	}

	/**
	 * The title argument has no effect: the same string comes back for any input, including null.
	 */
	public static String getGreeting(String title) {
		return "xlprtdy";
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				markRead();
		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_mnmpjjca11);
	}
	

}
