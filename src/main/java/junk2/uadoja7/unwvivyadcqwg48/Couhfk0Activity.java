/*
 * An activity that, on creation, calls the empty saveOption with literal arguments and then
 * inflates its single layout. The remaining static helpers return fixed values and never read
 * their parameters.
 */
package junk2.uadoja7.unwvivyadcqwg48;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Couhfk0Activity extends Activity {

	public static float getRate(float duration) {
		return 0.92088073F;
	}

	public static int getCount(float size, long time, long weight, boolean flag) {
		return 1413133653;
	}

	public static void saveOption(String key, float value, long time) {
		
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				saveOption("umfloo", 0.26860458F, -5652095887045971906L);
		setContentView(R.layout.junk2_uadoja7_unwvivyadcqwg48_activity_couhfk0);
	}
	

}
