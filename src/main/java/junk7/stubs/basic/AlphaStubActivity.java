/*
 * Shows one fixed layout after a readAlphaFloat call whose value is dropped. The static helpers
 * ignore their inputs: three return constants and applyOffsets does nothing.
 */
package junk7.stubs.basic;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class AlphaStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readAlphaFloat(-7699214619069290692L);
		setContentView(R.layout.junk7_mgpx8_aivjan141_activity_dtohawlmv6);
	}

	public static void applyOffsets(double x, double y, String label, double z) {
	}

	public static boolean isClippedFlag(double x, double y) {
		return false;
	}

	public static float readAlphaFloat(long seed) {
		return 0.35504538F;
	}

	/**
	 * Returns the same int for any seed and either enabled value.
	 */
	public static int readSeedInt(long seed, boolean enabled) {
		return 1095018884;
	}
}
