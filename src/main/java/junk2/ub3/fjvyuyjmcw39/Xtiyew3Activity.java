/*
 * An activity that calls getPriority, drops the constant float, and then inflates its one layout.
 * setDelay and showAlert are empty, and the remaining helpers return literals.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xtiyew3Activity extends Activity {

	public static int getBadgeCount(String mobile, int flag, long total) {
		return 1686247931;
	}
	public static float getPriority() {
		return 0.9847117F;
	}
	public static void setDelay(double height) {
		
	}

	/**
	 * Returns one fixed int for any score, index or price.
	 */
	public static int getChannel(float score, int index, int price) {
		return 931009590;
	}

	public static void showAlert(float index, boolean total, String flag, float width) {
		
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				getPriority();
		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_xtiyew3);
	}
	

}
