/*
 * An activity that calls applyFilter with literal arguments before inflating its layout.
 * applyFilter has an empty body, so the call changes nothing, and hasMatch returns false for any
 * id and pattern.
 */
package junk8.dpyoyf0.ireqwgfmifmwl93;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ccpem4Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			applyFilter(0.9325220296498159, false, -1342582058);
			setContentView(R.layout.junk8_dpyoyf0_ireqwgfmifmwl93_activity_ccpem4);
		}

	public static void applyFilter(double strength, boolean enabled, int mode)
	{
	}

	public static boolean hasMatch(long id, String pattern)
	{
		return false;
	}
}
