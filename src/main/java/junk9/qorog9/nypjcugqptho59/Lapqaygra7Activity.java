/*
 * Shows one fixed screen; onCreate runs the base setup, calls getCount and drops its result, then
 * inflates the layout. Each helper returns a constant or does nothing, and none reads an argument.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lapqaygra7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount();
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_lapqaygra7);
	}
	
	/**
	 * The body is empty, so a call has no effect.
	 */
	public static void notifyListener(double timeout, int type, long total, String message) {
		
	}
	public static float computeMargin(boolean inverse, int scale, boolean debug) {
		return 0.18389446f;
	}
	public static float measureHeight(String msg) {
		return 0.12904364f;
	}
	public static float estimateSize(boolean loop, String name, float ratio) {
		return 0.07248938f;
	}
	public static int getCount() {
		return 1606243917;
	}
}
