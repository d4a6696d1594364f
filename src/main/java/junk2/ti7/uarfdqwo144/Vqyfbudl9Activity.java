/*
 * Calls computeCounter and then inflates a fixed layout; all four static helpers return constants
 * and keep no state.
 */
package junk2.ti7.uarfdqwo144;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vqyfbudl9Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeCounter(0.5648685626012573,657850019);
		setContentView(R.layout.junk2_ti7_uarfdqwo144_activity_vqyfbudl9);
	}

public static double getBaseRate(){return 0.5244091413490404;}
public static float computeBias(int arg1,String arg2){return 0.28586614F;}
public static boolean isAvailable(float arg1,String arg2,int arg3,long arg4){return true;}
/**
 * Gives the same negative long on every call, since no field records earlier calls.
 */
public static long computeCounter(double arg1,int arg2){return -8280822931791461488L;}

}
