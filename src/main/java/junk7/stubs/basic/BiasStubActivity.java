/*
 * Calls readCodeString and ignores its return before inflating a fixed layout. The value-returning
 * helpers give constants for any input, while resetState and applyBias have empty bodies and
 * change no state.
 */
package junk7.stubs.basic;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BiasStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCodeString(666281900, 1189610502, 0.4344767168432463);
		setContentView(R.layout.junk7_mgpx8_aivjan141_activity_wfijkk1);
	}

	public static String readCodeString(int first, int second, double weight) {
		return "xmnqgvsn";
	}

	public static void resetState() {
	}

	public static float readGainFloat(boolean a, boolean b, boolean c) {
		return 0.624123F;
	}

	public static void applyBias(double bias, boolean a, boolean b, float c) {
	}

	public static String readSuffixString(boolean enabled) {
		return "phnd";
	}
}
