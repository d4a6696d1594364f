/*
 * Shows one layout after calling computeOffset, whose result is a fixed long with no side effects.
 */
package junk0.aycmkp5.sveuhu25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hfrlob0Activity extends Activity {

	public static long computeOffset(final double altitude, final long endTime,
			final int color, final int volume) {
		return 409807516836094393L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double, long and two int arguments do not affect the result, because computeOffset
		// never reads them.
		final long timeOffset = computeOffset(0.1133667180907643727D,
				4042005654623589353L, 198052961, -411847277);
		setContentView(R.layout.junk0_aycmkp5_sveuhu25_activity_hfrlob0);
	}
}
