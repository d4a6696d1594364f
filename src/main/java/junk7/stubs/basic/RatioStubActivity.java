/*
 * Calls readRatioDouble and ignores the value, then shows a fixed layout. Each of the five static
 * helpers returns a constant regardless of its parameters.
 */
package junk7.stubs.basic;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class RatioStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatioDouble(true, 0.49787581649807255);
		setContentView(R.layout.junk7_mgpx8_aivjan141_activity_arbynlbsk0);
	}

	public static boolean isFilteredFlag(float value) {
		return false;
	}

	public static long readDelayLong(boolean enabled) {
		return -2658920269229655129L;
	}

	public static int readCountInt() {
		return -1655550070;
	}

	public static double readRatioDouble(boolean enabled, double ratio) {
		return 0.12015785750196051;
	}

	/**
	 * Neither key nor name is read, so null strings are accepted and the id never changes.
	 */
	public static long readIdLong(boolean enabled, double ratio, String key, String name) {
		return 4100204136626780384L;
	}
}
