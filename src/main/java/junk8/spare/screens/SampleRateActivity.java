/*
 * Activity that calls sampleRate with a fixed rate and stamp before setting its layout. sampleRate
 * returns the same float for any rate or stamp, and the result is discarded.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SampleRateActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate(0.9432000589222651, 3664696334056546370l);
		setContentView(R.layout.junk8_tm4_ymydhktrhweh54_activity_roetjubaa6);
	}
	public static float sampleRate( double rate ,  long stamp )  {
		return 0.9675184f;
	}
	

}
