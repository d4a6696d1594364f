/*
 * Sets a single layout when created; five static helpers return hard-coded values of several types
 * and ignore their parameters, and only the int helper is called.
 */
package junk0.obfhu3.ortplhg71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pnhtcpjp9Activity extends Activity {

	public static long fixedLong(float factor, long value, double ratio) {
		return 8477087879951096559L;
	}

	public static String fixedText(String text, boolean flag) {
		return "ued";
	}

	public static int fixedInt(float factor, boolean flag) {
		return 377336237;
	}

	public static long otherFixedLong(long value) {
		return -4094973215697709535L;
	}

	public static double fixedDouble(long value, String text,
			String otherText) {
		return 0.5310444216675252;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The int result is dropped, so this call leaves the activity unchanged.
		fixedInt(0.70664096f, false);

		setContentView(R.layout.junk0_obfhu3_ortplhg71_activity_pnhtcpjp9);
	}
}
