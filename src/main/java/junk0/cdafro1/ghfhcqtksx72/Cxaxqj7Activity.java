/*
 * Displays one layout. The helpers return fixed double, string and boolean literals, and
 * applyPadding and applyTint have empty bodies. onCreate calls applyPadding before inflating the
 * view, and no field or state links the helpers, so their order does not matter.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cxaxqj7Activity extends Activity {

	public static double computeMargin(final boolean isEnabled, final int width,
			final String title, final String age) {
		return 0.6531352214822515665D;
	}

	public static void applyPadding(final int width, final String title,
			final String age, final double weight) {
	}

	public static String buildTag(final int width, final boolean isEnabled,
			final long endTime) {
		return "ckebatmr";
	}

	public static void applyTint(final float height) {
	}

	public static boolean isActive() {
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyPadding does nothing with its width, strings or weight, so this call leaves the
		// activity unchanged.
		applyPadding(1945513887, "cclelotuqa", "psomxc",
				0.26735707522798025D);
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_cxaxqj7);
	}
}
