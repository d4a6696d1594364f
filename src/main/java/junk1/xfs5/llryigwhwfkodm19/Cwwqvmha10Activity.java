/*
 * Calls a static helper before inflating its layout; the helper returns a constant double whatever
 * longs, ratio and weight it gets.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cwwqvmha10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned value is not kept, so running this before setContentView changes nothing on
		// screen.
		mixValues(5199064757000520328L, -4611378472361787377L, 0.21719479418613163, 0.4915139f);
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_cwwqvmha10);
	}

	public static double mixValues(long first, long second, double ratio, float weight) {
		return 0.7183854099333431;
	}
}
