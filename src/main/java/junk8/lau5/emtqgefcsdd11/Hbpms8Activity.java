/*
 * An Activity holding five static helpers that each return a fixed value regardless of their
 * arguments; onCreate calls only describeKey, drops its string result, and then inflates its
 * layout.
 */
package junk8.lau5.emtqgefcsdd11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hbpms8Activity extends Activity {

	public static double measureSpan(long start, boolean closed, String label) {
		return 0.23734675711218967;
	}

	public static boolean validateInput(float seed, boolean closed, String label) {
		return true;
	}

	public static double weighValue(String label, double total, long cache) {
		return 0.9464028007302081;
	}

	/**
	 * Returns false whatever load, seed, cache or delta is passed in.
	 */
	public static boolean isThresholdMet(double load, float seed, long cache, float delta) {
		return false;
	}

	public static String describeKey(String code) {
		return "xof";
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hbpms8Activity.describeKey("bxkgsqixe");
		setContentView(R.layout.junk8_lau5_emtqgefcsdd11_activity_hbpms8);
	}

}
