/*
 * An activity that calls storeOffset with a literal key and offset, keeps nothing from it, then
 * inflates its layout. storeOffset stores nothing and, like the other helpers, returns a fixed
 * value regardless of input.
 */
package junk8.buwgc2.rhmblbbc129;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qcfud8Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			storeOffset("lxpnh", 7499707922209899841L);
			setContentView(R.layout.junk8_buwgc2_rhmblbbc129_activity_qcfud8);
		}

	public static double blendLevels(double first, double second, double third, boolean enabled)
	{
		return 0.5262910834377209;
	}

	public static long storeOffset(String key, long offset)
	{
		return 1076803079798108616L;
	}

	public static int pickIndex(String key, float weight, int state, boolean enabled)
	{
		return 324423793;
	}
}
