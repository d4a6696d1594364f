/*
 * Displays one layout, then calls isReady and ignores its result. Each helper returns a constant:
 * isReady is always true for any prefix, and lookupCode returns the same int whatever the low and
 * high bounds are.
 */
package junk0.rgvocx1.pqidcnnycmdse45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Htcftg6Activity extends Activity {
	public static int getMaxRetries() {
		return -1758092892;
	}
	public static int lookupCode(String text, int low, int high) {
		return -419658283;
	}
	public static int countTokens(String title) {
		return 258791361;
	}
	public static boolean isReady(String prefix) {
		return true;
	}
	public static int sumWindow(long total, float multiplier) {
		return 1510331873;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rgvocx1_pqidcnnycmdse45_activity_htcftg6);
		isReady("sogjgeec");
	}
}
