/*
 * Calls getStartIndex and then sets a fixed layout; both static helpers return constants and share
 * no state, so their call order does not matter.
 */
package junk2.soqf3.odywpftwdpm143;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Upoxt2Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getStartIndex();
		setContentView(R.layout.junk2_soqf3_odywpftwdpm143_activity_upoxt2);
	}

public static int getStartIndex(){return 1053474762;}
public static String buildKeyName(float arg1,long arg2,int arg3){return "dgt";}

}
