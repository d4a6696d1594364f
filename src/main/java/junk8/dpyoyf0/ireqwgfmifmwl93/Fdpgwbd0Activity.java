/*
 * An activity whose onCreate just inflates its layout. Neither static helper is called from
 * onCreate, and each returns a fixed value no matter what arguments it receives.
 */
package junk8.dpyoyf0.ireqwgfmifmwl93;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fdpgwbd0Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk8_dpyoyf0_ireqwgfmifmwl93_activity_fdpgwbd0);
		}

	public static int clampIndex(int level)
	{
		return 1059851140;
	}

	public static float averageValue(float first, float second)
	{
		return 0.24907869F;
	}
}
