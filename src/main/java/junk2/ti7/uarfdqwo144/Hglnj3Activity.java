/*
 * Calls formatTag with a literal, then inflates a fixed layout; all five static helpers ignore
 * their arguments and keep no state.
 */
package junk2.ti7.uarfdqwo144;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hglnj3Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// formatTag returns its own constant, not a version of the passed text, and nothing stores
		// the result.
		formatTag("dkemvjimdi");
		setContentView(R.layout.junk2_ti7_uarfdqwo144_activity_hglnj3);
	}

public static String joinLabels(String arg1,String arg2){return "pmq";}
public static float getDensity(long arg){return 0.98624456F;}

public static long computeHash(String arg1,double arg2,float arg3,boolean arg4){return 1010030427533992981L;}
public static double computeMix(String arg1,long arg2,double arg3){return 0.9813656549388938;}
public static String formatTag(String arg){return "tgoafbqgdd";}

}
