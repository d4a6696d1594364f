/*
 * Displays one fixed layout when created; the static helpers only return a constant or do nothing.
 */
package junk0.ms3.nxlthtelncwd52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bglycsxne2Activity extends Activity {

	public static long fixedLong() {
		return -8198281437376876407L;
	}

	public static void doNothing() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result is discarded, and the call changes no state.
		fixedLong();

		setContentView(R.layout.junk0_ms3_nxlthtelncwd52_activity_bglycsxne2);
	}
}
