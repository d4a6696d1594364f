/*
 * Displays one layout. onCreate takes the constant from readTimestamp first and then inflates the
 * view. Each static helper returns a fixed literal that does not depend on its parameters, and the
 * class keeps no fields or shared state.
 */
package junk0.aycmkp5.sveuhu25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dfhwbjfe7Activity extends Activity {

	public static long readTimestamp() {
		return -4109206822540937371L;
	}

	public static boolean isReady(final long flags, final double height,
			final int items, final long timestamp) {
		// isReady returns false for every input, including zero flags or extreme heights and
		// timestamps.
		return false;
	}

	public static float scaleFactor(final float opacity) {
		return 0.2507694363594055176F;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final long minTimestamp = readTimestamp();
		setContentView(R.layout.junk0_aycmkp5_sveuhu25_activity_dfhwbjfe7);
	}
}
