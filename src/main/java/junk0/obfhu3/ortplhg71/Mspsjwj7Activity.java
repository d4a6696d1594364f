/*
 * Sets one layout when created; the static helpers return constants, and both boolean ones yield
 * true for any input.
 */
package junk0.obfhu3.ortplhg71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mspsjwj7Activity extends Activity {

	public static float fixedFloat() {
		return 0.3779155f;
	}

	public static boolean alwaysTrue(int count, int otherCount) {
		return true;
	}

	public static boolean neverFalse(String text, double ratio) {
		return true;
	}

	public static int fixedInt() {
		return -27256675;
	}

	public static double fixedDouble(long value, int count, String text) {
		return 0.6039193148766422;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_obfhu3_ortplhg71_activity_mspsjwj7);

		// Called after setContentView, it returns true without side effects, so the layout is
		// unaffected.
		neverFalse("qrbh", 0.3649024431329859);
	}
}
