/*
 * Shows one layout. computeFactor, buildKey and computeLimit each return a fixed double, string or
 * long, ignoring their arguments. onCreate calls computeLimit before setContentView, with no
 * shared state.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wtstv2Activity extends Activity {

	public static double computeFactor(final int count, final double factor) {
		return 0.1116369201779331371D;
	}

	public static String buildKey(final double mass) {
		return "lvmbsihr";
	}

	public static long computeLimit(final boolean isReversed,
			final boolean isRepeated, final boolean isEnabled, final int count) {
		return -6110872220431747720L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The three flags and the count do not change the result. Any combination, such as all
		// false with zero, returns the same negative long.
		final long limit = computeLimit(true, false, false, 1086689511);
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_wtstv2);
	}
}
