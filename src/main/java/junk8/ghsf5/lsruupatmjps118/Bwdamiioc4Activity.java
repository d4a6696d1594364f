/*
 * An activity that inflates its layout and then calls logMetrics with literal values. logMetrics,
 * sendPing and releaseLock all have empty bodies, so they record, send and release nothing.
 * formatHeader returns a fixed string and ignores name and size.
 */
package junk8.ghsf5.lsruupatmjps118;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bwdamiioc4Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk8_ghsf5_lsruupatmjps118_activity_bwdamiioc4);
			logMetrics(-3421501079221993516L, -1199818523, 0.2163945187756532, -1412641566676405555L);
		}

	public static void sendPing(long time, float delay, java.lang.String target)
	{
	}

	public static void logMetrics(long start, int count, double value, long end)
	{
	}

	public static java.lang.String formatHeader(java.lang.String name, long size)
	{
		return "moljmgjo";
	}

	public static void releaseLock()
	{
	}
}
