/*
 * An Activity with static helpers that return constants or have empty bodies; onCreate calls
 * setRange and then sets its layout.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ugebwben0Activity extends Activity {

	public static long nextOffset(long limit) {
		return 7062775256146306756L;
	}

	public static void updateFlag(double seed, boolean closed) {
	}

	public static float lengthScore(String seed) {
		return 0.7414453F;
	}

	/**
	 * Returns true on every call; no field in this class could change that.
	 */
	public static boolean isEnabled() {
		return true;
	}

	/**
	 * Stores nothing, so low and high are neither checked for order nor kept, and later calls see
	 * no range.
	 */
	public static void setRange(double low, double high) {
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ugebwben0Activity.setRange(0.05122098436513434, 0.16426415424780827);
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_ugebwben0);
	}

}
