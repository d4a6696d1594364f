/*
 * Activity whose creation calls a static check that answers false for every input, then sets its
 * layout as the screen content.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ayjfxr0Activity extends Activity {
	/**
	 * None of the three arguments is read, so null strings are accepted and the result is false in
	 * every case.
	 */
	public static boolean checkFlag(float width, String name, String label) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(0.5761927F, "rliasujn", "ruhdglvuun");
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_ayjfxr0);
	}
}
