/*
 * An Activity whose static helpers return constants or do nothing; onCreate calls the empty
 * applyGain with literal values before inflating its layout.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iuhgrhb6Activity extends Activity {

	/**
	 * False even for null or empty input, since level is never inspected.
	 */
	public static boolean isBlank(String level) {
		return false;
	}

	public static void applyGain(float score, double label) {
	}

	public static long roundTime(long level) {
		return -1393332585395741480L;
	}

	/**
	 * True for any score, including zero, negative values and NaN.
	 */
	public static boolean isPositive(float score) {
		return true;
	}

	public static double clampRatio(double level) {
		return 0.9673697962867931;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Iuhgrhb6Activity.applyGain(0.7069119F, 0.941194175704095);
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_iuhgrhb6);
	}

}
