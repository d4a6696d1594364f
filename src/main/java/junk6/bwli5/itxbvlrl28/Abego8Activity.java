/*
 * Shows one layout when the activity is created, then calls getSerial, which returns the same
 * fixed long every time and reads no state.
 */
package junk6.bwli5.itxbvlrl28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Abego8Activity extends Activity { @Override public
	void onCreate(Bundle savedInstanceState) { super.
	onCreate(savedInstanceState); setContentView(
	R.layout.junk6_bwli5_itxbvlrl28_activity_abego8);
	getSerial(); } public static long getSerial() { return -2658533631094350205L;
}
}
