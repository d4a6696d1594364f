/*
 * Shows a fixed layout when created, after calling applyState. Each static helper has an empty
 * body or returns a constant, reading none of its arguments.
 */
package junk6.ugaj0.nalygqfd149;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lqxejkbpr4Activity extends Activity {

	public static void applyState(final boolean value, final boolean enabled) {

	}

	public static long computeStamp(final boolean base) {
		return -3436304657140219593L;
	}

	public static double readWeight() {
		return 0.4797116066924414d;
	}

	public static int readIndex() {
		return 591737313;
	}

	public static double computeLevel(final int index, final float base) {
		return 0.4324048723078405d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyState's body is empty, so this call changes nothing before the layout is set.
		applyState(false, true);
		setContentView(R.layout.junk6_ugaj0_nalygqfd149_activity_lqxejkbpr4);

	}

}
