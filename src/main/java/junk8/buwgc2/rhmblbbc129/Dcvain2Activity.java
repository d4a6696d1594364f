/*
 * An activity that calls seedValue before inflating its layout and discards the result. Each
 * static helper returns a fixed constant and reads none of its arguments, so results never vary
 * with input.
 */
package junk8.buwgc2.rhmblbbc129;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dcvain2Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			Dcvain2Activity.seedValue();
			setContentView(R.layout.junk8_buwgc2_rhmblbbc129_activity_dcvain2);
		}

	/**
	 * Returns the same float whatever level and offset hold, a null level included.
	 */
	public static float scaleValue(String level, double offset)
	{
		return 0.7427577F;
	}

	public static java.lang.String buildLabel(long score, java.lang.String level, float index, long amount)
	{
		return "jnlwtakt";
	}

	public static long seedValue()
	{
		return 2957095602193746416L;
	}

	public static double measureLoad(int count, double weight, boolean enabled)
	{
		return 0.4803732774846985;
	}

	public static double estimateDelay(double total, int size)
	{
		return 0.14872075253407713;
	}
}
