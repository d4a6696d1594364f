/*
 * The only behavior is setting the content view in onCreate; the static helpers return fixed
 * strings or ints, or have empty bodies, and onCreate calls none of them.
 */
package junk0.ms3.nxlthtelncwd52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oudlxwqu4Activity extends Activity {

	public static String fixedText(boolean flag, double ratio,
			boolean otherFlag) {
		return "xoybjvf";
	}

	public static int fixedInt(boolean flag, String text) {
		return -855958095;
	}

	/**
	 * The body is empty, so any arguments, including null text, are accepted without effect.
	 */
	public static void doNothing(String text, boolean flag, double ratio) {
	}

	public static String otherFixedText(int count, long value) {
		return "ghwgnq";
	}

	public static void noOp() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_ms3_nxlthtelncwd52_activity_oudlxwqu4);
	}
}
