/*
 * An Activity with five static helpers, two with empty bodies and three returning fixed floats
 * whatever their inputs; onCreate calls baseRatio, discards it, then sets its layout.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rfrtobai12Activity extends Activity {

	/**
	 * Has no body, so the level, time and threshold passed in are dropped.
	 */
	public static void storeEntry(String level, float time, double threshold) {
	}

	public static float sumWeights(boolean group, long label, int threshold, double limit) {
		return 0.46862102F;
	}

	public static float baseRatio() {
		return 0.98892087F;
	}

	public static void noteEvent(boolean level, int group) {
	}

	/**
	 * Returns the same factor whether total and level are null, empty or equal.
	 */
	public static float chooseFactor(boolean threshold, String total, String level) {
		return 0.6528149F;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rfrtobai12Activity.baseRatio();
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_rfrtobai12);
	}

}
