/*
 * An activity that sets its layout and then calls getZoom, whose result is always true and is
 * discarded. setSpacing and showImage likewise return fixed values for any arguments.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ctysx5Activity extends Activity {

	public static boolean getZoom(boolean flag, long size, String key) {
		return true;
	}
	public static double setSpacing(int min) {
		return 0.8214444171412049;
	}
	public static int showImage(int id, double scale, double value, String body) {
		return -1765900061;
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_ctysx5);
				getZoom(false, -3197773596036732474L, "pestg");
	}
	

}
