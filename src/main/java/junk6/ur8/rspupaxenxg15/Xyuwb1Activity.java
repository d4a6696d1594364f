/*
 * Shows a fixed layout when created and then calls resetTally, whose empty body changes nothing;
 * computeTally returns a constant and goes uncalled.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xyuwb1Activity extends Activity {

	public static void resetTally() {

	}

	public static int computeTally(final long base, final float value,
			final float factor, final double ratio) {
		return 1639118026;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_xyuwb1);
		resetTally();

	}

}
