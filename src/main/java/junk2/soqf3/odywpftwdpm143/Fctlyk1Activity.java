/*
 * Inflates a fixed layout on creation; the static helpers keep no state, so callers may invoke
 * them in any order without effect.
 */
package junk2.soqf3.odywpftwdpm143;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fctlyk1Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_soqf3_odywpftwdpm143_activity_fctlyk1);
	}

/**
 * The bodies of the three apply methods are empty, so no argument is read or stored.
 */
public static void applyOffsets(float arg1,double arg2,double arg3,double arg4){}
public static void applyFlags(int arg1,boolean arg2,String arg3,boolean arg4){}
public static void applyScale(float arg1,long arg2){}
public static double computeRatio(double arg){return 0.6451030844272897;}

}
