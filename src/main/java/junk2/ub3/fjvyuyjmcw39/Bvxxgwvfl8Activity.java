/*
 * An activity that inflates its layout and then calls getHint with literal values, dropping the
 * result. isOpen and getTimeout likewise return constants without reading any input.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bvxxgwvfl8Activity extends Activity {

	public static double getHint(String content, double duration, long time, String title) {
		return 0.6633619133727492;
	}
	public static boolean isOpen() {
		return true;
	}

	public static long getTimeout(int duration, float ratio) {
		return 2046249787349298741L;
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_bvxxgwvfl8);
				getHint("mvgg", 0.4475642726895379, 2096405265736655151L, "wdqtkh");
	}
	

}
