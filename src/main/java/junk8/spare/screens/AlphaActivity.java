/*
 * Activity that calls getAlpha with fade off and a fixed color and duration, discards the value,
 * and then sets its layout. applyAlpha has an empty body.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class AlphaActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAlpha(false, -1180770007, -6678947795977344865l);
		setContentView(R.layout.junk8_tm4_ymydhktrhweh54_activity_cqxwly8);
	}
	public static float getAlpha(  boolean  fade ,  int   color ,  long  duration )  {
		return 0.12644142f;
	}
	/**
	 * Any alpha, including NaN or values outside 0 to 1, is accepted and not used.
	 */
	public static void applyAlpha( float  alpha)  {
	}
	

}
