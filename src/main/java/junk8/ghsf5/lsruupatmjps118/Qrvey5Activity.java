/*
 * An activity that calls storeSample with literal values and then inflates its layout. storeSample
 * and logEvent have empty bodies and keep nothing. isValidKey accepts any key, null included,
 * while mergeText and sumBalance return fixed values without combining their inputs.
 */
package junk8.ghsf5.lsruupatmjps118;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qrvey5Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			storeSample(true, -1802712404, 8527956729497582363L, 0.95998824F);
			setContentView(R.layout.junk8_ghsf5_lsruupatmjps118_activity_qrvey5);
		}

	public static void storeSample(boolean enabled, int index, long key, float level)
	{
	}

	public static boolean isValidKey(java.lang.String key)
	{
		return true;
	}

	public static String mergeText(String first, String second)
	{
		return "iokmemgccd";
	}

	public static long sumBalance(String account, double amount, double rate)
	{
		return 3641378480503144158L;
	}

	public static void logEvent(float value, java.lang.String name, long time, int code)
	{
	}
}
