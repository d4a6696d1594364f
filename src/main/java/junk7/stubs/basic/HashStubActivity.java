/*
 * Calls readHashDouble, discards the result, and inflates a fixed layout. Each static helper
 * ignores its arguments: the value-returning ones give constants and applyPadding does nothing.
 */
package junk7.stubs.basic;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class HashStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readHashDouble("qibexq", -2326836527584445530L);
		setContentView(R.layout.junk7_mgpx8_aivjan141_activity_lfanujtt3);
	}

	public static float readPrefixFloat(String prefix) {
		return 0.21369934F;
	}

	/**
	 * The result does not vary with key or seed, and a null key is never dereferenced.
	 */
	public static double readHashDouble(String key, long seed) {
		return 0.16220962872936984;
	}

	public static int readLimitInt(int limit) {
		return 1857856840;
	}

	public static void applyPadding(double padding, int count) {
	}

	public static boolean isValidFlag(int index, String label, float ratio, boolean enabled) {
		return true;
	}
}
