/*
 * Sets a single layout when created; the helpers return fixed values or do nothing, and the
 * boolean ones ignore their inputs.
 */
package junk0.obfhu3.ortplhg71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xcvcmh5Activity extends Activity {

	public static double fixedDouble() {
		return 0.5297400816229512;
	}

	public static boolean alwaysTrue() {
		return true;
	}

	public static void doNothing(float factor) {
	}

	public static boolean alwaysFalse(long value, boolean flag,
			long otherValue) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_obfhu3_ortplhg71_activity_xcvcmh5);

		// This returns false and the value is not kept, so the arguments do not matter.
		alwaysFalse(-7681653543175162698L, false, 6822345853344209640L);
	}
}
