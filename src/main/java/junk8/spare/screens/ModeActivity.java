/*
 * Activity that calls describeMode with verbose off during creation, discards the returned string,
 * and sets its layout. Its static helpers ignore their arguments: isActive returns true, and
 * scoreItem, describeMode and mixSeeds return constants.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ModeActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode(false);
		setContentView(R.layout.junk8_tm4_ymydhktrhweh54_activity_gwfuetgwq1);
	}
	public static boolean isActive() {
		return true;
	}
	public static double scoreItem(  int rank ,  double  weight ,  float bonus )  {
		return 0.24332658567476295;
	}
	public static String describeMode(  boolean verbose )  {
		return "pkaasysovw";
	}
	/**
	 * The order of the three seeds does not change the result, and neither does shuffle.
	 */
	public static long mixSeeds(  long   first  ,  long   second  ,  long   third ,  boolean   shuffle )  {
		return -7365357995571231936l;
	}
	

}
