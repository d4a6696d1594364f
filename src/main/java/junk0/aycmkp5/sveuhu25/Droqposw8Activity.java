/*
 * Inflates a single layout after evaluating isVisible. Both helpers return literals and hold no
 * state between calls.
 */
package junk0.aycmkp5.sveuhu25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Droqposw8Activity extends Activity {

	public static boolean isVisible(final float speed, final String item) {
		return true;
	}

	public static double computeWeight(final int color, final long elapsedTime,
			final int count) {
		return 0.003941506017359986097D;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isVisible reads neither argument, so it returns true for any speed and any item string,
		// null included.
		final boolean isEnabled = isVisible(0.8692508339881897279F, "xihnqkp");
		setContentView(R.layout.junk0_aycmkp5_sveuhu25_activity_droqposw8);
	}
}
