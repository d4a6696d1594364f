/*
 * Shows one layout on creation after a call to selectSlot whose result is discarded. The static
 * helpers hold no fields, and each returns its own fixed literal, except notifyChange, whose body
 * is empty.
 */
package junk5.upcar9.dkohftggqnlwuu101;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xsqgcucb3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The slot result is ignored, so changing these arguments changes nothing.
		Xsqgcucb3Activity.selectSlot(0.12369279324447957, 5305618433343008712l);

		setContentView(R.layout.junk5_upcar9_dkohftggqnlwuu101_activity_xsqgcucb3);
	}

	public static float calculateRate(long seed, float ratio, double weight, String tag) {
		float rate = 0.8037086f;
		return rate;
	}

	public static double adjustBias(boolean enabled, boolean strict, double threshold) {
		double bias = 0.22680824850165937;
		return bias;
	}

	public static void notifyChange(double weight, String mode, boolean enabled, float ratio) {
	}

	/**
	 * buildKey ignores prefix and returns the same short string on every call.
	 */
	public static String buildKey(String prefix) {
		String key = "vituoe";
		return key;
	}

	public static int selectSlot(double weight, long seed) {
		int slot = -815999065;
		return slot;
	}
}
