/*
 * Shows one screen built from its layout resource. onCreate inflates the layout and then calls
 * measureScale. Each static helper here ignores its arguments and returns the same literal on
 * every call, so no helper depends on call order or shared state.
 */
package junk0.aycmkp5.sveuhu25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ckpotbpxi5Activity extends Activity {

	public static long computeTimestamp(final double radius, final double height,
			final int items) {
		return 6078641923756722935L;
	}

	public static double computeRatio(final float velocity, final float angle,
			final float elapsedTime) {
		return 0.9872257491182382022D;
	}

	public static double measureScale() {
		return 0.09402757405099782048D;
	}

	public static int deriveOffset(final float opacity, final long color) {
		return -453681315;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_aycmkp5_sveuhu25_activity_ckpotbpxi5);
		// measureScale reads no state, so calling it after setContentView leaves the inflated view
		// unchanged.
		final double pixelWidth = measureScale();
	}
}
