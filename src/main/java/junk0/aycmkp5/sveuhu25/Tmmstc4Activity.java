/*
 * Shows one layout after calling computeHash, which returns a fixed long for any input. applyDelay
 * has an empty body, and the class has no shared state.
 */
package junk0.aycmkp5.sveuhu25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tmmstc4Activity extends Activity {

	public static long computeHash(final double scale, final String phone,
			final boolean isEnabled, final int color) {
		return 7248582331909716763L;
	}

	public static void applyDelay(final float mass, final boolean isEnabled,
			final long flags) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeHash does not read scale, phone, flag or color, so its output never varies with
		// these arguments.
		final long hashValue = computeHash(0.7435488841994428226D, "xxrge",
				true, 1240800787);
		setContentView(R.layout.junk0_aycmkp5_sveuhu25_activity_tmmstc4);
	}
}
