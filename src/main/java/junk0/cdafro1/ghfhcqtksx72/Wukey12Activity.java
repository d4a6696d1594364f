/*
 * Displays a single layout. countTicks returns a fixed negative int, and the four apply helpers
 * have empty bodies. onCreate calls applyCorrection before inflating the view, and because no
 * helper reads or writes state, moving these calls changes nothing.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wukey12Activity extends Activity {

	public static void applyShift(final int volume, final float temperature,
			final long size) {
	}

	public static int countTicks() {
		return -269940713;
	}

	public static void applyGuard(final double humidity, final boolean isHidden,
			final boolean isEnabled) {
	}

	public static void applyCorrection(final boolean isEnabled,
			final boolean isHidden, final String groupType,
			final float temperature) {
	}

	public static void applyWarp(final boolean isRepeated, final float temperature,
			final float velocity, final String groupName) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyCorrection ignores its flags, group type and temperature, so this call has no
		// effect on the activity.
		applyCorrection(false, true, "xwla", 0.6807283163070678711F);
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_wukey12);
	}
}
