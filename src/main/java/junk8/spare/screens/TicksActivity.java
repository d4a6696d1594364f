/*
 * Activity that calls deriveTicks with a fixed start, rate, scale and offset, drops the returned
 * long, then sets its layout. updateThreshold has an empty body, and getWindowSize returns a
 * constant.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TicksActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveTicks(-2660780142775169795l, 0.8687894f, 0.9668857f, 0.8419622323636646);
		setContentView(R.layout.junk8_tm4_ymydhktrhweh54_activity_hxdot7);
	}
	/**
	 * rate and scale are not applied to start, so the result is the same long for any inputs.
	 */
	public static long deriveTicks( long   start,  float   rate,  float   scale,  double   offset)  {
		return -7366508114155702875l;
	}
	public static void updateThreshold( float  level ,  long  stamp)  {
	}
	public static double getWindowSize()  {
		return 0.2986631268889085;
	}
	

}
