/*
 * Inflates one layout after reading readOpacity, which returns a fixed float. applyStyle has an
 * empty body.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tkpuvowh5Activity extends Activity {

	public static void applyStyle(final String subTitle, final boolean isEnabled,
			final String label) {
	}

	public static float readOpacity() {
		return 0.192281365394592285F;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// readOpacity takes no input, so it yields the same float on every call.
		final float alpha = readOpacity();
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_tkpuvowh5);
	}
}
