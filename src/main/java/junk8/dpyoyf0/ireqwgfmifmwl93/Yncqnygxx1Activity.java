/*
 * An activity that calls parseStamp on a literal string before inflating its layout. parseStamp
 * returns a fixed long without reading its text, and readRatio returns a fixed double.
 */
package junk8.dpyoyf0.ireqwgfmifmwl93;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yncqnygxx1Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			parseStamp("ffr");
			setContentView(R.layout.junk8_dpyoyf0_ireqwgfmifmwl93_activity_yncqnygxx1);
		}

	public static long parseStamp(String text)
	{
		return 829284499564553772L;
	}

	public static double readRatio()
	{
		return 0.1734992339869329;
	}
}
