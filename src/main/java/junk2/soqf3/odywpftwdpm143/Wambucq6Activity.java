/*
 * Invokes applyEnabled(true) and then inflates a fixed layout; the four static helpers hold no
 * fields, and each either does nothing or returns a constant.
 */
package junk2.soqf3.odywpftwdpm143;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wambucq6Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		applyEnabled(true);
		setContentView(R.layout.junk2_soqf3_odywpftwdpm143_activity_wambucq6);
	}

public static String buildCodeName(float arg1,boolean arg2){return "jmfltxcdv";}
public static float getThreshold(){return 0.529337F;}
/**
 * The body is empty, so passing false instead of true changes nothing.
 */
public static void applyEnabled(boolean arg){}
public static String getHeaderTitle(){return "xljwmpir";}

}
