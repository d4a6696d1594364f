/*
 * Displays one layout after calling recordSample, whose body is empty, so the sample values passed
 * in are not stored anywhere. measureDelay, countRetries and estimateError return fixed numbers
 * regardless of input, and none of the methods shares or keeps any state.
 */
package junk0.rgvocx1.pqidcnnycmdse45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ryrum7Activity extends Activity {
	public static double measureDelay(boolean highPriority, float code, long score) {
		return 0.61757697002633574;
	}
	public static void recordSample(long score, int priority, int limit, double weight) {}
	public static int countRetries(boolean occurred, int threshold, double multiplier, String code) {
		return -930752491;
	}
	public static double estimateError(long range, double index, float priority, float min) {
		return 0.0069482707958690157;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(-2970584811423399251l, -1733975918, -743923851, 0.6455640930455347);
		setContentView(R.layout.junk0_rgvocx1_pqidcnnycmdse45_activity_ryrum7);
	}
}
