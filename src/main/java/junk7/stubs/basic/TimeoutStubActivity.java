/*
 * Calls readTimeoutLong and discards its result before setting one fixed layout. All five static
 * helpers return constants, and computeLongFlags gives the same value for all four combinations of
 * its two booleans.
 */
package junk7.stubs.basic;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TimeoutStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTimeoutLong(false);
		setContentView(R.layout.junk7_mgpx8_aivjan141_activity_akssj9);
	}

	public static long computeLongFlags(boolean enabled, boolean hidden) {
		return -6822157620668583935L;
	}

	public static float readRatioFloat() {
		return 0.40071237F;
	}

	public static float readLevelFloat() {
		return 0.29397804F;
	}

	public static long readTimeoutLong(boolean enabled) {
		return -3155271785436966284L;
	}

	public static boolean isEnabledFlag() {
		return true;
	}
}
