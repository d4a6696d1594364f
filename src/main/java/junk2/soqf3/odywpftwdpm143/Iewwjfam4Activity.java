/*
 * Calls a static helper that returns a constant long, then inflates a fixed layout in onCreate.
 */
package junk2.soqf3.odywpftwdpm143;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iewwjfam4Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The call changes no state, so moving it after setContentView would not alter the screen.
		computeTickCount(0.63483334F,3384403438826638771L);
		setContentView(R.layout.junk2_soqf3_odywpftwdpm143_activity_iewwjfam4);
	}

public static long computeTickCount(float arg1,long arg2){return 9111236265392447552L;}

}
