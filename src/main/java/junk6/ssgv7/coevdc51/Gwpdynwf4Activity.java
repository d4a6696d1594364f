/*
 * Shows a single layout as an Android activity, and its static helpers each return one fixed value
 * whatever arguments they get, so they hold no state and can be called in any order.
 */
package junk6.ssgv7.coevdc51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gwpdynwf4Activity extends Activity {
	
	public static long readTimestamp(String key, long def, String folder, String file) {
		return 416201395831378730L;
	}
	
	public static float readOpacity(long a, String label, long def) {
		return 0.07124901F;
	}
	
	public static float readSpeedFactor(boolean only, int steps, double eol) {
		return 0.90014017F;
	}
	
	public static float readScaleValue(float def, long version) {
		return 0.92177445F;
	}
	
	public static int computeColorCode(double nat, double mn) {
		return 1268935357;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		
		setContentView(R.layout.junk6_ssgv7_coevdc51_activity_gwpdynwf4);
		// computeColorCode yields 1268935357 for these inputs as for any others, and the value is
		// not stored, so the screen looks the same with or without this call.
		computeColorCode(0.8805551087846514d, 0.9592764625287387d);
	}
}
