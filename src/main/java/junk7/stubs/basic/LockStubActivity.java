/*
 * Calls isLockedFlag and discards its answer, then inflates a fixed layout. Every static helper
 * returns a hard-coded value that none of its arguments can change.
 */
package junk7.stubs.basic;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LockStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLockedFlag(-751942071764909436L, 0.31233412F);
		setContentView(R.layout.junk7_mgpx8_aivjan141_activity_sjohca8);
	}

	/**
	 * Reports false for every stamp and ratio, so no caller can receive a true result from it.
	 */
	public static boolean isLockedFlag(long stamp, float ratio) {
		return false;
	}

	public static String readKeyString(long stamp, String key, boolean enabled) {
		return "ciitmsn";
	}

	public static float readRateFloat() {
		return 0.33611578F;
	}

	public static boolean isActiveFlag(float ratio, double weight) {
		return false;
	}

	public static long readTokenLong(boolean enabled, String token, boolean flag) {
		return 6259503725275187522L;
	}
}
