/*
 * An Activity with static helpers returning constants and an empty reset; onCreate calls nextId,
 * discards the id and sets its layout.
 */
package junk8.lau5.emtqgefcsdd11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qvbokcc9Activity extends Activity {

	public static float ratioOf(double seed, double x) {
		return 0.889325F;
	}

	/**
	 * Every call returns the same value, so successive ids never differ.
	 */
	public static long nextId() {
		return 8210964781569157807L;
	}

	public static void reset() {
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qvbokcc9Activity.nextId();
		setContentView(R.layout.junk8_lau5_emtqgefcsdd11_activity_qvbokcc9);
	}

}
