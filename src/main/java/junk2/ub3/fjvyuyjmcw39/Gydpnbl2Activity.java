/*
 * An activity that inflates its layout and afterwards calls getPrice with literal arguments.
 * getPrice and getDescription each return one constant, so the discarded call leaves nothing
 * behind.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gydpnbl2Activity extends Activity {

	public static double getPrice(boolean index, float count, String score, double total) {
		return 0.8619447694891033;
	}
	public static String getDescription(double volume, long duration, float min, long score) {
		return "pgolkoibx";
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_gydpnbl2);
				getPrice(false, 0.61060095F, "nghvbx", 0.7509050456176597);
	}
	

}
