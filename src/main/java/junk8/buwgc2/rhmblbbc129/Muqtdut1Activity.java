/*
 * An activity that inflates its layout first and only then calls loadRate, whose result is
 * dropped. Each helper returns a constant, and checkLimit reports true for any value and limit.
 */
package junk8.buwgc2.rhmblbbc129;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Muqtdut1Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk8_buwgc2_rhmblbbc129_activity_muqtdut1);
			loadRate();
		}

	public static String formatTag(float amount, double offset, long event)
	{
		return "bvxig";
	}

	public static boolean checkLimit(float value, int limit)
	{
		return true;
	}

	public static float loadRate()
	{
		return 0.5821916F;
	}
}
