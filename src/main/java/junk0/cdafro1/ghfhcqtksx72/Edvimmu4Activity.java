/*
 * Shows one layout after calling applyBlend, whose body is empty. readAlpha returns a fixed
 * double, and no state is kept.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Edvimmu4Activity extends Activity {

	public static double readAlpha() {
		return 0.5321580435091880071D;
	}

	public static void applyBlend(final float tag, final float label) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both float arguments are ignored, so this call has no effect before setContentView.
		applyBlend(0.7309663295745849609F, 0.1674044728279113769F);
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_edvimmu4);
	}
}
