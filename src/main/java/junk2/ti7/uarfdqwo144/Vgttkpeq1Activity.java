/*
 * Calls computeCurve, then inflates a fixed layout; the helpers are static, hold no fields and
 * return constants regardless of arguments.
 */
package junk2.ti7.uarfdqwo144;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vgttkpeq1Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeCurve(0.33856875F);
		setContentView(R.layout.junk2_ti7_uarfdqwo144_activity_vgttkpeq1);
	}

/**
 * getSeedA and getSeedB return two distinct fixed longs, one negative and one positive, the same
 * on every call.
 */
public static long getSeedA(){return -5959948956810660759L;}
public static long getSeedB(){return 7799611712570777603L;}
public static double computeCurve(float arg){return 0.7982209947593005;}
public static double computeAmount(int arg1,long arg2,double arg3,boolean arg4){return 0.9866588853055429;}
public static String getTag(){return "bcjwwoq";}

}
