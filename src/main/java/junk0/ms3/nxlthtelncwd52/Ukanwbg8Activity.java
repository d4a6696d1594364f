/*
 * Sets one layout when created; the static helpers ignore their arguments, two always returning
 * false and one a constant double.
 */
package junk0.ms3.nxlthtelncwd52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ukanwbg8Activity extends Activity {

	public static boolean alwaysFalse(long value, double ratio) {
		return false;
	}

	public static double fixedDouble(double ratio) {
		return 0.9742190325476856;
	}

	public static boolean neverTrue(String text, String otherText,
			String thirdText, long value) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This always yields false, and the result is dropped, so nothing branches on it.
		neverTrue("omlovbgnfp", "vfyre", "hyfhwnwrcy",
				-1251548776096771593L);

		setContentView(R.layout.junk0_ms3_nxlthtelncwd52_activity_ukanwbg8);
	}
}
