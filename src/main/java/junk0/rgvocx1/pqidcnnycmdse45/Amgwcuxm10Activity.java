/*
 * Displays one layout after onCreate calls estimateLoad and discards the returned double.
 * adjustGain, estimateLoad and formatStatus each return a fixed value no matter the arguments, and
 * resetCounter has an empty body, so none of them reads or changes any state.
 */
package junk0.rgvocx1.pqidcnnycmdse45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Amgwcuxm10Activity extends Activity {
	public static float adjustGain(float base, boolean boost, double ratio) {
		return 0.79717934f;
	}
	public static void resetCounter(long salt, boolean active, float scale) {}
	public static double estimateLoad(long index, double score, int limit, long span) {
		return 0.80132544228100137;
	}
	public static String formatStatus(long code, float priority, int retries, long offset) {
		return "hfwjh";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateLoad(6010381362459280296l, 0.14826538679765877, 1552875434, 6101651062853336348l);
		setContentView(R.layout.junk0_rgvocx1_pqidcnnycmdse45_activity_amgwcuxm10);
	}
}
