/*
 * Presents a single layout. computeBudget, countLayers, isLocked and isHidden each return a
 * literal regardless of their arguments. onCreate calls computeBudget once before setContentView.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uqudcsltb0Activity extends Activity {

	public static long computeBudget(final float alpha, final long fileSize,
			final int width) {
		return -444841571204062467L;
	}

	public static int countLayers(final boolean isEnabled) {
		return 447530993;
	}

	/**
	 * isLocked returns true and isHidden returns false for every input, including zero or negative
	 * values.
	 */
	public static boolean isLocked(final int width) {
		return true;
	}

	public static boolean isHidden(final float velocity) {
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final long maxSize = computeBudget(0.7865485548973083496F,
				4411833031543370560L, -1430779210);
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_uqudcsltb0);
	}
}
