/*
 * Sets a single layout when created; the lone static helper returns a constant and is not called.
 */
package junk0.ms3.nxlthtelncwd52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uhxwth6Activity extends Activity {

	public static long fixedLong() {
		return 6297122362549719318L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ms3_nxlthtelncwd52_activity_uhxwth6);
	}
}
