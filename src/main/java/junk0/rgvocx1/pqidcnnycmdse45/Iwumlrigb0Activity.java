/*
 * Displays one layout; onCreate calls none of the helpers. getThreshold, deriveTicket and mixSeed
 * each return the same constant on every call, independent of the key, token or other inputs.
 */
package junk0.rgvocx1.pqidcnnycmdse45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iwumlrigb0Activity extends Activity {
	public static float getThreshold() {
		return 0.84614563f;
	}
	public static long deriveTicket(int exponent, String key) {
		return 6527939585744735960l;
	}
	public static int mixSeed(double score, int depth, String token) {
		return -594971235;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rgvocx1_pqidcnnycmdse45_activity_iwumlrigb0);
	}
}
