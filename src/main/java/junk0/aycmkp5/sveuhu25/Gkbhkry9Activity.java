/*
 * Inflates one layout after calling computeTotal, which returns a constant and touches no state.
 */
package junk0.aycmkp5.sveuhu25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gkbhkry9Activity extends Activity {

	public static long computeTotal(final String script, final String tagList,
			final long weight, final int volume) {
		return -2138632533590440800L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeTotal returns its negative long literal whatever script, tag list, weight or
		// volume it receives.
		final long total = computeTotal("pnjpiqyl", "ldjalej",
				3614980974802032741L, 509921141);
		setContentView(R.layout.junk0_aycmkp5_sveuhu25_activity_gkbhkry9);
	}
}
