/*
 * Shows one layout on creation, first calling trackProgress, whose empty body has no effect.
 */
package junk5.upcar9.dkohftggqnlwuu101;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nqvuq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws when the activity starts if an onCreate override skips super.onCreate.
		super.onCreate(savedInstanceState);
		Nqvuq2Activity.trackProgress(1589876082976359201l, 0.8972146001807161);

		setContentView(R.layout.junk5_upcar9_dkohftggqnlwuu101_activity_nqvuq2);
	}

	public static void trackProgress(long value, double ratio) {
	}
}
