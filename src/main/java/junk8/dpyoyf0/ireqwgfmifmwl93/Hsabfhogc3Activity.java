/*
 * An activity that calls flushQueue before inflating its layout. flushQueue has an empty body, so
 * the call leaves all state unchanged.
 */
package junk8.dpyoyf0.ireqwgfmifmwl93;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hsabfhogc3Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			flushQueue();
			setContentView(R.layout.junk8_dpyoyf0_ireqwgfmifmwl93_activity_hsabfhogc3);
		}

	public static void flushQueue()
	{
	}
}
