/*
 * Activity that calls computeTimeout with fixed arguments before setting its layout and discards
 * the result. Each static helper here returns a constant, so flags such as strict, clamp and
 * invert leave the outputs unchanged.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TimeoutActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimeout(false, -791140365, 0.9925397f, 0.056198537f);
		setContentView(R.layout.junk8_tjykb3_fhwypnnffquh113_activity_fgksg7);
	}
	public static long readCount(  String source )  {
		return -6909452305561366266l;
	}
	/**
	 * The returned long is negative and does not depend on base, factor or jitter.
	 */
	public static long computeTimeout(  boolean strict ,  int base ,  float factor ,  float jitter )  {
		return -7992030492117521834l;
	}
	public static double scaleRatio(  float   factor ,  boolean   clamp ,  String   label ,  boolean   invert )  {
		return 0.009366208326596404;
	}
	

}
