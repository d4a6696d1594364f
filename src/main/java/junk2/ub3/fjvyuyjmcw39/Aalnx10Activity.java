/*
 * An activity that calls getRating, which returns one fixed float for any arguments, and then
 * inflates its only layout.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aalnx10Activity extends Activity {

	public static float getRating(int min, boolean score) {
		return 0.48830473F;
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				getRating(-72478932, false);
		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_aalnx10);
	}
	

}
