/*
 * Shows one fixed screen; onCreate inflates the layout first, then calls getDuration and drops its
 * result.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rlonn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_rlonn5);
		getDuration(false, false);
	}
	/**
	 * Returns one long for all four combinations of the two flags.
	 */
	public static long getDuration(boolean active, boolean flag) {
		return 5770711399921685962L;
	}
}
