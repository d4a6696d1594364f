/*
 * An activity that calls applyOffset with literal values before inflating its layout. applyOffset
 * has an empty body, so the call changes nothing. countAttempts, readGain and readLevel each
 * return a fixed number whatever they receive.
 */
package junk8.ghsf5.lsruupatmjps118;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ynboqu3Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			applyOffset(-917075540, 0.29847354583622143);
			setContentView(R.layout.junk8_ghsf5_lsruupatmjps118_activity_ynboqu3);
		}

	public static int countAttempts(boolean enabled)
	{
		return -1601733750;
	}

	public static float readGain(int cost)
	{
		return 0.77554613F;
	}

	public static void applyOffset(int flag, double item)
	{
	}

	public static float readLevel()
	{
		return 0.75367653F;
	}
}
