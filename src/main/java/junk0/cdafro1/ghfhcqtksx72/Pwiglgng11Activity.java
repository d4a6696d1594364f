/*
 * Shows one layout and then calls resetState. isReversed and readRadius return literals, and the
 * three void helpers have empty bodies, so no state exists to reset or share.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pwiglgng11Activity extends Activity {

	public static boolean isReversed(final double factor) {
		return true;
	}

	public static void applyFilter(final long fileSize, final int rank) {
	}

	public static void applyMode(final int rank, final long size) {
	}

	public static void resetState() {
	}

	public static float readRadius() {
		return 0.5248419642448425293F;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_pwiglgng11);
		// resetState has an empty body, so running it after setContentView changes nothing on the
		// screen.
		resetState();
	}
}
