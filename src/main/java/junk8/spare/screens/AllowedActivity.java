/*
 * Activity that queries isAllowed with a fixed level in strict mode during creation and drops the
 * answer before setting its layout. Both static helpers return constants.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class AllowedActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(0.7613932f, true);
		setContentView(R.layout.junk8_tm4_ymydhktrhweh54_activity_jfpcqr5);
	}
	public static float weighSample( double value ,  String  label ,  boolean  normalize )  {
		return 0.2558136f;
	}
	/**
	 * The result is false for every level and strict flag.
	 */
	public static boolean isAllowed( float level ,  boolean strict )  {
		return false;
	}
	

}
