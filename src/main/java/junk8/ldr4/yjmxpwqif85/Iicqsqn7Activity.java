/*
 * An Activity whose onCreate calls currentStamp, ignores the value and sets its layout.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iicqsqn7Activity extends Activity {

	/**
	 * Returns one hard-coded long rather than reading a clock, so repeated calls give identical
	 * stamps.
	 */
	public static long currentStamp() {
		return 854839082951706240L;
	}

	public static boolean checkBounds(float group, String label, float delta, float total) {
		return false;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Iicqsqn7Activity.currentStamp();
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_iicqsqn7);
	}

}
