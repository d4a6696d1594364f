/*
 * An activity that calls isPositive on a literal float before inflating its layout. isPositive
 * returns true for every input, zero and negative values included.
 */
package junk8.ghsf5.lsruupatmjps118;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Huimlixtx0Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			isPositive(0.9644866F);
			setContentView(R.layout.junk8_ghsf5_lsruupatmjps118_activity_huimlixtx0);
		}

	public static boolean isPositive(float value)
	{
		return true;
	}
}
