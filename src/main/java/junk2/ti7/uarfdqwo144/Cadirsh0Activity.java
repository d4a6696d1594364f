/*
 * Calls applyDelay, whose body is empty so no delay or wait occurs, then inflates a fixed layout
 * in onCreate.
 */
package junk2.ti7.uarfdqwo144;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cadirsh0Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		applyDelay(0.35165398782292845);
		setContentView(R.layout.junk2_ti7_uarfdqwo144_activity_cadirsh0);
	}

public static void applyDelay(double arg){}

}
