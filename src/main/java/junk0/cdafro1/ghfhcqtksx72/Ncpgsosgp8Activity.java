/*
 * Inflates one layout after calling isEnabled, which returns true for any weight, mass and hash
 * value.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ncpgsosgp8Activity extends Activity {

	public static boolean isEnabled(final double weight, final float mass,
			final long hashValue) {
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The outcome is true whatever values are passed, since none of the three arguments is
		// read.
		final boolean isSuccess = isEnabled(0.5877130115413383D,
				0.09784847497940063477F, -6630365039085058474L);
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_ncpgsosgp8);
	}
}
