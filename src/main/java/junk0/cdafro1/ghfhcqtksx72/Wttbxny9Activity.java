/*
 * Inflates one layout after calling computeScore, which returns a fixed float for any group name,
 * flags or tag.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wttbxny9Activity extends Activity {

	public static float computeScore(final String groupName,
			final boolean isReversed, final boolean isRepeated,
			final float tag) {
		return 0.8835909F;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeScore reads none of its four arguments, so passing true for both flags gives the
		// same score as false.
		final float score = computeScore("sjm", true, true,
				0.5383886098861694336F);
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_wttbxny9);
	}
}
