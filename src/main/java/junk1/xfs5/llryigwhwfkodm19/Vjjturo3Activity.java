/*
 * Hashes a name before inflating its layout; the static helpers return constants rather than
 * computing anything from input.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vjjturo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashName("ilgxyfalqp");
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_vjjturo3);
	}

	public static float estimateFactor(boolean flag, double first, String text, double second) {
		return 0.9226849f;
	}

	/**
	 * Any name, including null, maps to the same int, since the name is never dereferenced.
	 */
	public static int hashName(String name) {
		return -473066445;
	}

	/**
	 * Holds no state, so successive calls repeat one value.
	 */
	public static long nextSeed() {
		return 2372847388484680307L;
	}
}
