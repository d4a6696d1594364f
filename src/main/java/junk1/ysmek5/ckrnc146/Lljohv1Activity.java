/*
 * Checks isAllowed, which is false for all inputs, then sets its layout regardless of the answer.
 */
package junk1.ysmek5.ckrnc146;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lljohv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(0.1457116f, false);
		setContentView(R.layout.junk1_ysmek5_ckrnc146_activity_lljohv1);
	}

	/**
	 * Any float, including NaN, gives the same long.
	 */
	public static long toTimeout(float value) {
		return 7644161237695794129L;
	}

	public static boolean isAllowed(float value, boolean flag) {
		return false;
	}
}
