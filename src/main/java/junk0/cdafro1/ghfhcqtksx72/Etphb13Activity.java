/*
 * Inflates one layout after reading readGain, which always returns the same float literal.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Etphb13Activity extends Activity {

	public static float readGain() {
		return 0.05886483192443847656F;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final float speed = readGain();
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_etphb13);
	}
}
