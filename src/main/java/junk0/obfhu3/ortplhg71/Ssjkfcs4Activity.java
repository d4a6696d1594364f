/*
 * Sets one layout when created; the static helpers return constants, and both boolean ones return
 * true for any arguments.
 */
package junk0.obfhu3.ortplhg71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ssjkfcs4Activity extends Activity {

	public static long fixedLong() {
		return -785150219290213958L;
	}

	public static double fixedDouble(boolean flag) {
		return 0.5215716317577043;
	}

	public static boolean alwaysTrue(boolean flag, float factor) {
		return true;
	}

	public static boolean neverFalse(int count, boolean flag, long value,
			double ratio) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_obfhu3_ortplhg71_activity_ssjkfcs4);

		// The true result is discarded, so nothing depends on it.
		alwaysTrue(true, 0.63283676f);
	}
}
