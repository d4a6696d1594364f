/*
 * An activity that, on creation, calls computeRatio and drops its result before inflating its
 * layout. computeRatio returns one fixed double whatever count and offset hold, and clearBuffer
 * does nothing.
 */
package junk8.buwgc2.rhmblbbc129;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Avlbgmn7Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			computeRatio(111984873, -8801718);
			setContentView(R.layout.junk8_buwgc2_rhmblbbc129_activity_avlbgmn7);
		}

	public static double computeRatio(int count, int offset)
	{
		return 0.3040018333896164;
	}

	public static void clearBuffer(long flag, float item, String code)
	{
	}
}
