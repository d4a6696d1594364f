/*
 * An activity that calls getDistance with a literal, discards the constant result, and then
 * inflates its only layout. The other three helpers also return fixed values without reading their
 * parameters.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ohovtmun6Activity extends Activity {

	public static long getRouteId(String title) {
		return 783498578415748536L;
	}
	public static float getLatitude(String body) {
		return 0.5188187F;
	}
	public static float getZoomLevel(double scale, double height, double target) {
		return 0.8972071F;
	}

	public static double getDistance(long height) {
		return 0.6189206695546994;
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				getDistance(-614326296687186046L);
		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_ohovtmun6);
	}
	

}
