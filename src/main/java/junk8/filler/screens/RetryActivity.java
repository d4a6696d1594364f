/*
 * Activity that calls getRetryLimit before setting its layout and discards the value. toDuration
 * returns one fixed long for any count.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class RetryActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRetryLimit();
		setContentView(R.layout.junk8_tjykb3_fhwypnnffquh113_activity_ibhyryebm6);
	}
	/**
	 * No state is read, so the limit is the same on every call.
	 */
	public static int getRetryLimit()  {
		return -335353795;
	}
	public static long toDuration(  int count )  {
		return -5429789023775440549l;
	}
	

}
