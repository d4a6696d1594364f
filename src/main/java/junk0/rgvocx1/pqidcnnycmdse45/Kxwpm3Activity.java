/*
 * Displays one layout after calling isActive, which always returns true; the result is discarded,
 * so the call has no effect on the screen.
 */
package junk0.rgvocx1.pqidcnnycmdse45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kxwpm3Activity extends Activity {
	public static boolean isActive() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk0_rgvocx1_pqidcnnycmdse45_activity_kxwpm3);
	}
}
