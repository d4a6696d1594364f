/*
 * An activity that calls isAllowed with a literal string, ignores the answer, and inflates its
 * layout. isAllowed returns true for every input.
 */
package junk8.buwgc2.rhmblbbc129;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rvsrxmtxy5Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			isAllowed("nce");
			setContentView(R.layout.junk8_buwgc2_rhmblbbc129_activity_rvsrxmtxy5);
		}

	public static boolean isAllowed(String quantity)
	{
		return true;
	}
}
