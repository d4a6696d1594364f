/*
 * Calls isActive, then inflates a fixed layout; every static helper returns a fixed value and
 * reads none of its arguments.
 */
package junk2.ti7.uarfdqwo144;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rdoxqyc10Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isActive(0.59719944F,4782446510492833709L);
		setContentView(R.layout.junk2_ti7_uarfdqwo144_activity_rdoxqyc10);
	}

public static int getCode(int arg){return -48533379;}
/**
 * Returns true for all doubles, NaN and infinities included, and for any int.
 */
public static boolean isValid(double arg1,int arg2,double arg3,double arg4){return true;}
public static long computeStamp(boolean arg1,double arg2,long arg3,String arg4){return 6549534504348331265L;}
public static boolean isActive(float arg1,long arg2){return true;}

}
