/*
 * Displays one layout; onCreate calls none of the helpers. resetState and logMetrics have empty
 * bodies, while sampleRate, hashPayload and currentTimestamp return constants, so currentTimestamp
 * yields the same value on every call rather than reading a clock.
 */
package junk0.rgvocx1.pqidcnnycmdse45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fjrtvdmh5Activity extends Activity {
	public static void resetState() {}
	public static double sampleRate(long total, boolean locked, int sampleSize, double limit) {
		return 0.44522326528916843;
	}
	public static void logMetrics(String category, int size, float iterations, double ratio) {}
	public static int hashPayload(double weight, String description, boolean located) {
		return -1073627958;
	}
	public static long currentTimestamp() {
		return -3377461727692486996l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rgvocx1_pqidcnnycmdse45_activity_fjrtvdmh5);
	}
}
