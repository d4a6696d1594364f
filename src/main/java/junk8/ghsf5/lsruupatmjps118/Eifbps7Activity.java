/*
 * An activity that calls validateInput with literal arguments, ignores the verdict, and inflates
 * its layout. validateInput returns false whatever it is given. describeState and readDeadline
 * likewise return fixed values and read no parameters.
 */
package junk8.ghsf5.lsruupatmjps118;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eifbps7Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			validateInput(true, 5565269599313484569L, -6879854394041164067L, 0.86444205F);
			setContentView(R.layout.junk8_ghsf5_lsruupatmjps118_activity_eifbps7);
		}

	public static java.lang.String describeState(float value, boolean enabled, long time, java.lang.String label)
	{
		return "mje";
	}

	public static long readDeadline()
	{
		return -5020425341807330989L;
	}

	public static boolean validateInput(boolean strict, long first, long second, float total)
	{
		return false;
	}
}
