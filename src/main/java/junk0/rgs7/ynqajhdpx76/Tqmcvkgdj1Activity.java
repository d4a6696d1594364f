/*
 * Displays one layout and then calls applyRatio, discarding its result. Each of the five static
 * helpers returns a constant regardless of input: checkLimit is always true, isEnabled always
 * false, and getLabel always the same short string.
 */
package junk0.rgs7.ynqajhdpx76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tqmcvkgdj1Activity extends Activity {
	public static boolean checkLimit(int count, boolean locked, long span) {
		return true;
	}
	public static double applyRatio(double factor, int limit, String suffix, boolean prime) {
		return 0.39728287564668948;
	}
	public static float getOpacity() {
		return 0.8859287f;
	}
	public static boolean isEnabled() {
		return false;
	}
	public static String getLabel() {
		return "fltrrvm";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rgs7_ynqajhdpx76_activity_tqmcvkgdj1);
		applyRatio(0.86494149807212979, 1277508159, "llnw", true);
	}
}
