/*
 * An activity that calls getSeekPosition with literal arguments before inflating its single
 * layout. The result is dropped and, like that of every helper here, is a constant.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pdgpp0Activity extends Activity {

	public static int getVolume(float max) {
		return -454942024;
	}
	public static double getSeekPosition(String title, int total, double ratio) {
		return 0.34969106652776816;
	}
	/**
	 * Returns the same long whatever the four arguments are.
	 */
	public static long getTrackId(boolean index, int free, long value, String free2) {
		return -7375630706758058905L;
	}

	public static float getSpeed(float volume, int duration, float min) {
		return 0.18175614F;
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				getSeekPosition("efvol", 1277699466, 0.2077796205090967);
		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_pdgpp0);
	}
	

}
