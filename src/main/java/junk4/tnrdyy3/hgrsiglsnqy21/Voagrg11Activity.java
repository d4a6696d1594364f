/*
 * Only sets its content from its own layout when created; the single static helper has an empty
 * body.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Voagrg11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_voagrg11);
	}

	/**
	 * Accepts any flags and double and does nothing.
	 */
	public static void doNothing(boolean firstFlag, boolean secondFlag, double doubleValue) {}
}
