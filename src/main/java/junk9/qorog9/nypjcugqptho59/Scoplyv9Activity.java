/*
 * Shows one fixed screen; onCreate runs the base setup, calls getTimeout and drops its result,
 * then inflates the layout. Each helper returns a constant and reads no argument.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Scoplyv9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeout(false, 0.22459203f);
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_scoplyv9);
	}
	
	public static float getSpeed(int status, long score) {
		return 0.036082327f;
	}
	public static long getOffset() {
		return -2043006877904469175L;
	}
	/**
	 * Returns the same long whatever flag and value are.
	 */
	public static long getTimeout(boolean flag, float value) {
		return -3663145278653700900L;
	}
	public static float getAlpha(double limit) {
		return 0.19774616f;
	}
}
