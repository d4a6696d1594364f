/*
 * Shows one layout on creation. The static helpers share no fields, and each returns its own fixed
 * literal regardless of arguments, so calling them in any order gives the same results.
 */
package junk5.upcar9.dkohftggqnlwuu101;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ebxrb6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ratio returned here is discarded, and the layout is set next.
		Ebxrb6Activity.sampleRatio(0.33980364f, -8064150077875523910l, -1453454579);

		setContentView(R.layout.junk5_upcar9_dkohftggqnlwuu101_activity_ebxrb6);
	}

	public static long mixValues(int count, double ratio, int level, double scale) {
		long value = -6003389076833791825l;
		return value;
	}

	public static long readCounter() {
		long counter = -8689795324975344710l;
		return counter;
	}

	public static long readOffset() {
		long offset = -3437670023857921315l;
		return offset;
	}

	public static double sampleRatio(float scale, long seed, int count) {
		double ratio = 0.8333992991555046;
		return ratio;
	}
}
