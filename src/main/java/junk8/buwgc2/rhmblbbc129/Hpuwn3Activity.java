/*
 * An activity that calls readTimeout and throws away the value before setting its layout. The
 * three static helpers each return a fixed constant, independent of any argument passed.
 */
package junk8.buwgc2.rhmblbbc129;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hpuwn3Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			readTimeout();
			setContentView(R.layout.junk8_buwgc2_rhmblbbc129_activity_hpuwn3);
		}

	public static long readTimeout()
	{
		return -7344607280221049089L;
	}

	public static float readThreshold(double weight, String status)
	{
		return 0.4416622F;
	}

	public static double computeScore(String label, long time, int source, float factor)
	{
		return 0.8352249420749592;
	}
}
