/*
 * Shows one layout on creation. The static helpers keep no state, and each one either returns a
 * fixed literal or does nothing, whatever its arguments.
 */
package junk5.upcar9.dkohftggqnlwuu101;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cxxqjccyd8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned factor is discarded before the layout is set.
		Cxxqjccyd8Activity.readScaleFactor();

		setContentView(R.layout.junk5_upcar9_dkohftggqnlwuu101_activity_cxxqjccyd8);
	}

	public static long computeHash(int count) {
		long result = -8990178513867861622L;
		return result;
	}

	public static float readScaleFactor() {
		float factor = 0.76658446f;
		return factor;
	}

	public static void logEvent(String tag, long timestamp, long value) {
	}
}
