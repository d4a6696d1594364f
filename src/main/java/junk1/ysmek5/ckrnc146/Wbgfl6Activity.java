/*
 * Sets its layout and then applies a limit; applyLimit is empty and the other two helpers return
 * constants.
 */
package junk1.ysmek5.ckrnc146;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wbgfl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_ysmek5_ckrnc146_activity_wbgfl6);
		applyLimit(-1615769750);
	}

	/**
	 * Same int for any pair of strings, including nulls, since neither is read.
	 */
	public static int compareKeys(String first, String second) {
		return -1731583817;
	}

	/**
	 * The result is one fixed long for all doubles and weights.
	 */
	public static long averageOf(double first, double second, float weight) {
		return -5499571032939996269L;
	}

	public static void applyLimit(int value) {
	}
}
