/*
 * Activity that calls parseGain on a literal before setting its layout; the remaining four helpers
 * are not called from onCreate.
 */
package junk1.tnakf0.lcmkbfp53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jwhoov6Activity extends Activity {
	/**
	 * Answers false for every frequency.
	 */
	public static boolean isAudible(float frequency) {
		return false;
	}
	/**
	 * Does not parse line; a fixed float is returned for any string, null included.
	 */
	public static float parseGain(String line) {
		return 0.83192825F;
	}
	/**
	 * Returns one fixed long; first and last are not dereferenced, so null is accepted.
	 */
	public static long hashKey(int min, String first, String last, int max) {
		return 4781580055740051063L;
	}
	/**
	 * Reports false for every input, even when first exceeds max.
	 */
	public static boolean isOverflow(int min, long first, long max) {
		return false;
	}
	/**
	 * Empty body, so nothing is stored.
	 */
	public static void storeRecord(boolean enabled, double count, String key, String name) {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseGain("fcuytjxar");
		setContentView(R.layout.junk1_tnakf0_lcmkbfp53_activity_jwhoov6);
	}
}
