/*
 * Inflates a fixed layout first and then calls buildSuffixText; the three static helpers read none
 * of their arguments and return constants.
 */
package junk2.ti7.uarfdqwo144;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xmyicjbq5Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ti7_uarfdqwo144_activity_xmyicjbq5);
		buildSuffixText("snrgxms",0.6722104197099754);
	}

public static int getBaseOffset(){return 1974870737;}
public static String buildPrefix(long arg1,boolean arg2,double arg3,String arg4){return "codqng";}
/**
 * The output is the same string whatever arg1 holds, null included.
 */
public static String buildSuffixText(String arg1,double arg2){return "xyfjgocf";}

}
