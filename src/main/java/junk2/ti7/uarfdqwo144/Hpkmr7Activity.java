/*
 * Calls computeLevel, then inflates a fixed layout; the static helpers return constants and never
 * read their arguments.
 */
package junk2.ti7.uarfdqwo144;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hpkmr7Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeLevel(-2483313584493474228L,"wtkntmhg",-852264965);
		setContentView(R.layout.junk2_ti7_uarfdqwo144_activity_hpkmr7);
	}

public static float computeLevel(long arg1,String arg2,int arg3){return 0.5694468F;}
public static String getLabel(){return "qbi";}
/**
 * Reports false on every call and has no state that could change that answer.
 */
public static boolean isReady(){return false;}
public static long computeToken(boolean arg1,double arg2,long arg3){return 1810401408278813389L;}

}
