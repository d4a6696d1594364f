/*
 * Shows one fixed screen; onCreate runs the base setup, calls resolveCode and drops its result,
 * then inflates the layout.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fqrgfefly13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveCode("gcshn", true, -1816198711);
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_fqrgfefly13);
	}
	/**
	 * Returns one int; none of its arguments is read.
	 */
	public static int resolveCode(String prefix, boolean dryRun, int queueSize) {
		return 686460588;
	}
	public static int getPriority(double base) {
		return -260132328;
	}
	
}
