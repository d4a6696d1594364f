/*
 * An activity that calls computeDelta with literal inputs, drops the result, and then inflates its
 * layout. computeDelta, countSteps and getLabel each return a fixed constant and leave any
 * parameters unread.
 */
package junk8.dpyoyf0.ireqwgfmifmwl93;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pdcyk2Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			computeDelta(0.09053074210817447, false);
			setContentView(R.layout.junk8_dpyoyf0_ireqwgfmifmwl93_activity_pdcyk2);
		}

	public static long computeDelta(double sequence, boolean enabled)
	{
		return 8523059961224264212L;
	}

	public static int countSteps(boolean enabled, long cost, java.lang.String item)
	{
		return 981751415;
	}

	public static String getLabel()
	{
		return "xusjfhclaw";
	}
}
