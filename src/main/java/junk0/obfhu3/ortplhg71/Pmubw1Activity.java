/*
 * Sets one layout when created, after calling a helper that returns a constant string.
 */
package junk0.obfhu3.ortplhg71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pmubw1Activity extends Activity {

	public static int fixedInt(int count) {
		return -1159321611;
	}

	public static String fixedText(String text, long value, long otherValue) {
		return "rdklyyqj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned string is discarded, and the inputs never reach the result.
		fixedText("hxrkwgfbtj", 2395843685535261050L,
				1083276669646427308L);

		setContentView(R.layout.junk0_obfhu3_ortplhg71_activity_pmubw1);
	}

}
