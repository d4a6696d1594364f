/*
 * Shows a fixed layout when created after calling computeHash and discarding its result;
 * computeSalt is not called from onCreate.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Miowbfm10Activity extends Activity {

	public static long computeSalt(final boolean value) {
		return 6796844753796597235L;
	}

	/**
	 * Same result for any ratio or base, even null.
	 */
	public static long computeHash(final int ratio, final String base) {
		return 8783546106228170064L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash(-4473894, "tkr");
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_miowbfm10);

	}

}
