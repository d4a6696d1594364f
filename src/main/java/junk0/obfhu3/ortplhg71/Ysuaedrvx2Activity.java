/*
 * Sets one layout when created; the helpers either return a constant int or have empty bodies, and
 * onCreate first calls only an empty one.
 */
package junk0.obfhu3.ortplhg71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ysuaedrvx2Activity extends Activity {

	public static int fixedInt(float factor) {
		return 106123421;
	}

	public static void doNothing(String text, float factor, String otherText,
			String thirdText) {
	}

	public static void skip(int count, boolean flag, double ratio) {
	}

	public static void noOp() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This has no effect on the layout set below.
		noOp();

		setContentView(R.layout.junk0_obfhu3_ortplhg71_activity_ysuaedrvx2);
	}
}
