/*
 * An activity whose onCreate only inflates its layout. Of its static helpers, notifyUser has an
 * empty body and the rest return fixed constants, so none depends on the key, flags, counts or
 * score passed in.
 */
package junk8.ghsf5.lsruupatmjps118;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dahopkji6Activity extends Activity
{
	@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk8_ghsf5_lsruupatmjps118_activity_dahopkji6);
		}

	public static float readFactor(java.lang.String key)
	{
		return 0.80236715F;
	}

	public static double readBias()
	{
		return 0.05302183234249702;
	}

	public static java.lang.String buildTitle(boolean config, int total, boolean state)
	{
		return "rtbrgvsn";
	}

	public static void notifyUser(String item, double level)
	{
	}

	public static double computeWeight(long score)
	{
		return 0.0200430729997495;
	}
}
