/*
 * Inflates one fixed layout when the activity starts, and offers two static helpers that read none
 * of their arguments.
 */
package junk2.soqf3.odywpftwdpm143;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bkhxi5Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_soqf3_odywpftwdpm143_activity_bkhxi5);
	}

/**
 * Returns the same long for any arg, negative values included.
 */
public static long computeSeedLong(int arg){return -2621937506290818076L;}
public static String buildLabelText(double arg1,long arg2){return "pmbijfvtvk";}

}
