/*
 * Only sets its layout in onCreate; the two static helpers return constants and are not called
 * here.
 */
package junk0.ms3.nxlthtelncwd52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rukvqaecr7Activity extends Activity {

	public static int fixedInt() {
		return -1668722799;
	}

	/**
	 * Returns the same string for any input, including null text.
	 */
	public static String fixedText(boolean flag, int count, String text,
			double ratio) {
		return "ocgfne";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ms3_nxlthtelncwd52_activity_rukvqaecr7);
	}
}
