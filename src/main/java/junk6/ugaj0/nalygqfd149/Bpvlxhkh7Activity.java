/*
 * Shows a fixed layout when created, after a call to checkFlag whose result is discarded; both
 * static helpers return constants and ignore their input.
 */
package junk6.ugaj0.nalygqfd149;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bpvlxhkh7Activity extends Activity {

	public static float readScale() {
		return 0.7202849f;
	}

	public static boolean checkFlag(final float scale) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(0.7598827f);
		setContentView(R.layout.junk6_ugaj0_nalygqfd149_activity_bpvlxhkh7);

	}

}
