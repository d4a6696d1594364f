/*
 * An activity that calls readInterval with literal start, end and scale values, then inflates its
 * layout. readInterval returns a fixed long regardless of them. isAligned always answers true, and
 * buildCode and scaleTime return constants, so no helper's output depends on its arguments.
 */
package junk8.ghsf5.lsruupatmjps118;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Sqvojowxh1Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			readInterval(0.16055489F, 0.49469107F, 0.5269668843107846);
			setContentView(R.layout.junk8_ghsf5_lsruupatmjps118_activity_sqvojowxh1);
		}

	public static boolean isAligned(boolean first, boolean second, float width, float height)
	{
		return true;
	}

	public static String buildCode(float timestamp, int quantity, long note)
	{
		return "tmalyelah";
	}

	public static long readInterval(float start, float end, double scale)
	{
		return -4289477586344261600L;
	}

	public static double scaleTime(long source, double level)
	{
		return 0.5730356799643462;
	}
}
