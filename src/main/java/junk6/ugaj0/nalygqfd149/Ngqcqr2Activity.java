/*
 * Shows a fixed layout when created, then calls computeMix and drops its result; each static
 * helper returns a constant whatever its arguments.
 */
package junk6.ugaj0.nalygqfd149;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ngqcqr2Activity extends Activity {

	public static double computeMix(final double ratio, final double base,
			final boolean flag) {
		return 0.6373266167161945d;
	}

	public static long computeDelay(final boolean enabled,
			final boolean value, final int level, final float factor) {
		return -7114541398338633745L;
	}

	public static long computeLimit(final boolean enabled, final double ratio,
			final boolean base, final int index) {
		return -388008957965862284L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ugaj0_nalygqfd149_activity_ngqcqr2);
		// Runs after setContentView; since computeMix returns a constant and touches no state,
		// moving it before the layout would change nothing.
		computeMix(0.29651440712873756d, 0.8976816177268844d, false);

	}

}
