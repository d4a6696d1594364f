/*
 * Sets a single layout when created; two helpers have empty bodies and one returns a constant, and
 * none touches shared state.
 */
package junk0.obfhu3.ortplhg71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nxnyjefv8Activity extends Activity {

	public static void doNothing(String text, String otherText,
			float factor) {
	}

	public static void noOp() {
	}

	public static long fixedLong(boolean flag, double ratio, int count,
			double otherRatio) {
		return 2109513539076420692L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The method body is empty, so the call has no effect.
		noOp();

		setContentView(R.layout.junk0_obfhu3_ortplhg71_activity_nxnyjefv8);
	}

}
