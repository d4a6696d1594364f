/*
 * Activity holding three static helpers with empty or constant bodies; onCreate calls only
 * applyOffset before inflating its layout.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cnrln10Activity extends Activity {
	/**
	 * Empty body, so any value, including zero or negative, is accepted with no effect.
	 */
	public static void setDelay(int value) {}
	/**
	 * Returns the same double on every call.
	 */
	public static double getRatio() {
		return 0.5185026149569053;
	}
	/**
	 * Does nothing with its inputs; key may be null.
	 */
	public static void applyOffset(float x, float y, double delta, String key) {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(0.001437068F, 0.48323244F, 0.3293840014823881, "lwudu");
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_cnrln10);
	}
}
