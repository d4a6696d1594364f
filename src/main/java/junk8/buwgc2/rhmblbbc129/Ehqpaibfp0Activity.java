/*
 * An activity that calls countItems, ignores the returned count, then inflates its layout. Every
 * static helper returns a fixed literal and none reads its parameters, so callers get identical
 * values on each call.
 */
package junk8.buwgc2.rhmblbbc129;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ehqpaibfp0Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			countItems();
			setContentView(R.layout.junk8_buwgc2_rhmblbbc129_activity_ehqpaibfp0);
		}

	public static long sampleWeight(float value, double weight, float factor)
	{
		return -1783965170194462923L;
	}

	public static double readOffset()
	{
		return 0.4248131548479832;
	}

	public static double readScale()
	{
		return 0.6503403929799699;
	}

	public static int countItems()
	{
		return 1676965499;
	}

	public static long lookupKey(int cost, String payload)
	{
		return -244948638523237932L;
	}
}
