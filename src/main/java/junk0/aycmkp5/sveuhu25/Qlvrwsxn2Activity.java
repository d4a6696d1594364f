/*
 * Inflates one layout and then calls countRetries. The float and int helpers return literals, and
 * applyBias does nothing, so the call order has no effect.
 */
package junk0.aycmkp5.sveuhu25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qlvrwsxn2Activity extends Activity {

	public static float scoreRating(final boolean isEnabled, final int rank,
			final boolean isBusy) {
		return 0.860831F;
	}

	public static int countRetries(final long timeOffset) {
		return 1130395792;
	}

	public static void applyBias(final double scale, final float velocity) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_aycmkp5_sveuhu25_activity_qlvrwsxn2);
		// countRetries ignores the time offset, so this negative value gives the same int as zero
		// would.
		final int remaining = countRetries(-7924981430807627954L);
	}
}
