/*
 * Shows one layout on creation after a helper call whose result is discarded. Every static method
 * here keeps no state and returns a fixed literal, except applyOffset, whose body is empty.
 */
package junk5.upcar9.dkohftggqnlwuu101;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dbcksrrhh1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The weight result is dropped, and the argument has no effect on it.
		Dbcksrrhh1Activity.computeWeight(-599506928);

		setContentView(R.layout.junk5_upcar9_dkohftggqnlwuu101_activity_dbcksrrhh1);
	}

	public static long getSeedValue() {
		long seed = 3612581161601718089l;
		return seed;
	}

	public static void applyOffset(float offsetX, float offsetY, int size) {
	}

	public static long toTimestamp(boolean enabled) {
		long timestamp = 8757164054567253424l;
		return timestamp;
	}

	public static double computeWeight(int count) {
		double value = 0.31488055084763755;
		return value;
	}
}
