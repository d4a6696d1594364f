/*
 * Shows one fixed screen; onCreate runs the base setup, calls refreshView, then inflates the
 * layout.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vltbaquxp8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshView();
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_vltbaquxp8);
	}
	public static double getScale() {
		return 0.9583475986826134;
	}
	
	/**
	 * The body is empty, so no view is refreshed; it also runs before setContentView, when no
	 * content view has been set yet.
	 */
	public static void refreshView() {
		
	}
	
	
	
	public static float computeBlend(double limit, boolean inverse, int rate, double score) {
		return 0.90979826f;
	}
}
