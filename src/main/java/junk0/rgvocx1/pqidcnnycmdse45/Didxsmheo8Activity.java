/*
 * Displays one layout; onCreate calls none of the helpers. isExpired always returns false whatever
 * the deadline and current values, and parseDensity and computeWeight return fixed numbers without
 * reading their inputs.
 */
package junk0.rgvocx1.pqidcnnycmdse45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Didxsmheo8Activity extends Activity {
	public static boolean isExpired(long deadline, int attempts, long current) {
		return false;
	}
	public static float parseDensity(String text) {
		return 0.64590532f;
	}
	public static double computeWeight(boolean urgent, boolean verified, double score) {
		return 0.63028326240422588;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rgvocx1_pqidcnnycmdse45_activity_didxsmheo8);
	}
}
