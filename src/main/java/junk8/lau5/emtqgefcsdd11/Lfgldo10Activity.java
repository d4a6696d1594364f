/*
 * An Activity whose two static helpers return constants without using their inputs; onCreate calls
 * calcWeight, throws away the double, then inflates its layout resource.
 */
package junk8.lau5.emtqgefcsdd11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lfgldo10Activity extends Activity {

	/**
	 * Yields the same negative index for every combination of flags and doubles, NaN included.
	 */
	public static int pickIndex(boolean flag, boolean closed, double total, double delta) {
		return -1350472401;
	}

	public static double calcWeight(int key, boolean flag, double total, long start) {
		return 0.827097170796118;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Lfgldo10Activity.calcWeight(-471348704, false, 0.19850350841643438, -5870002510642882037L);
		setContentView(R.layout.junk8_lau5_emtqgefcsdd11_activity_lfgldo10);
	}

}
