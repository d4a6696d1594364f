/*
 * Displays one layout; onCreate calls calcOffset only after the layout is set and drops its
 * result. Both helpers ignore their parameters and return fixed values.
 */
package junk0.rgs7.ynqajhdpx76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pbtrb3Activity extends Activity {
	public static float readScale(long ticks) {
		return 0.81236863f;
	}
	public static double calcOffset(boolean sticky, boolean local) {
		return 0.14041531359260951;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rgs7_ynqajhdpx76_activity_pbtrb3);
		calcOffset(false, false);
	}
}
