/*
 * Inflates a fixed layout after a call to computeRate, whose double result does not depend on its
 * long or two flag arguments.
 */
package junk2.ti7.uarfdqwo144;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Njvio6Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeRate(-7092438901765613752L,true,false);
		setContentView(R.layout.junk2_ti7_uarfdqwo144_activity_njvio6);
	}

public static double computeRate(long arg1,boolean arg2,boolean arg3){return 0.7586623603281331;}
/**
 * The result stays the same whatever strings or floats, null included, are passed.
 */
public static String buildSuffix(float arg1,float arg2,String arg3){return "yjxhbswal";}
public static float computeGain(int arg1,long arg2,String arg3){return 0.08224058F;}

}
