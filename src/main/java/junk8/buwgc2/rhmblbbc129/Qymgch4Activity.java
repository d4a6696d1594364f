/*
 * An activity that sets its layout and afterwards calls accumulateSum with literal arguments,
 * discarding the result. accumulateSum adds nothing up, and both helpers return constants
 * independent of their parameters.
 */
package junk8.buwgc2.rhmblbbc129;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qymgch4Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk8_buwgc2_rhmblbbc129_activity_qymgch4);
			accumulateSum(0.027141194865398233, 4667242265297606954L, 0.44781023F);
		}

	public static long accumulateSum(double balance, long total, float amount)
	{
		return 6845027905976921971L;
	}

	public static String formatName(int level, java.lang.String timestamp)
	{
		return "pdq";
	}
}
