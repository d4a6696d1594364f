/*
 * An activity that calls readStamp, discards its result, and inflates its layout. The three
 * predicate helpers return false for every input, and readStamp returns the same long whether its
 * flag is true or false.
 */
package junk8.ghsf5.lsruupatmjps118;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qsatlldma2Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			readStamp(true);
			setContentView(R.layout.junk8_ghsf5_lsruupatmjps118_activity_qsatlldma2);
		}

	public static boolean isOverLimit(double quantity, float size)
	{
		return false;
	}

	public static boolean isInRange(long total, double version, double dimension)
	{
		return false;
	}

	public static boolean isStale(float snapshot, boolean value, long source)
	{
		return false;
	}

	public static long readStamp(boolean score)
	{
		return 5789588720941811076L;
	}
}
