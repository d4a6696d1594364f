/*
 * An activity that calls isReady, ignores the answer, and inflates its layout. isReady always
 * yields false, and the other two helpers return fixed numbers whatever arguments arrive.
 */
package junk8.buwgc2.rhmblbbc129;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nbluin6Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			isReady();
			setContentView(R.layout.junk8_buwgc2_rhmblbbc129_activity_nbluin6);
		}

	public static double mixSignal(long value, float cache, String count)
	{
		return 0.8721581428887688;
	}

	public static boolean isReady()
	{
		return false;
	}

	public static int countRetries(String trace, boolean level)
	{
		return 911369549;
	}
}
