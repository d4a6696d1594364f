/*
 * Inflates a fixed layout after calling computeFraction, a static helper that, like its two
 * siblings, returns a set value regardless of input.
 */
package junk2.soqf3.odywpftwdpm143;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Sfhxfsxc0Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeFraction(9111168698413498390L);
		setContentView(R.layout.junk2_soqf3_odywpftwdpm143_activity_sfhxfsxc0);
	}

public static double computeFraction(long arg){return 0.6105318040863026;}
/**
 * Answers true for every combination of arguments, whatever their range.
 */
public static boolean isWithinBounds(int arg1,int arg2,double arg3){return true;}
public static double computeWeight(boolean arg1,int arg2,int arg3,long arg4){return 0.19145566639021905;}

}
