/*
 * An activity that sets its layout and then calls buildShareLink, whose constant string result is
 * discarded. setShareTarget is empty and getShareScore returns a fixed float.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yitshqd12Activity extends Activity {

	public static void setShareTarget(double width) {
		
	}
	public static float getShareScore(int id, double min) {
		return 0.35309082F;
	}

	public static String buildShareLink(String body) {
		return "ttkm";
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_yitshqd12);
				buildShareLink("xmqhwy");
	}
	

}
