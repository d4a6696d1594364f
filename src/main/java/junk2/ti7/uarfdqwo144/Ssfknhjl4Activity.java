/*
 * Calls isAllowed and then inflates a fixed layout; the five static helpers share no state, and
 * each returns one constant for any input.
 */
package junk2.ti7.uarfdqwo144;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ssfknhjl4Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// isAllowed yields false here and for every other argument set, and the activity goes on
		// to set its layout regardless.
		isAllowed(5377345976054722624L,false,508712750,false);
		setContentView(R.layout.junk2_ti7_uarfdqwo144_activity_ssfknhjl4);
	}

public static boolean isEnabledFor(double arg){return false;}
public static float computeScaleFactor(boolean arg1,double arg2,boolean arg3){return 0.17293543F;}
public static boolean isAllowed(long arg1,boolean arg2,int arg3,boolean arg4){return false;}
public static int computeIndex(int arg1,String arg2,float arg3,float arg4){return -879898005;}
public static double computeRatioValue(long arg1,float arg2,long arg3,long arg4){return 0.01874964967297532;}

}
