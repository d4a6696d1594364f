/*
 * Calls formatLabel before inflating its layout when created. formatLabel always returns the same
 * string and scaleText the same float, whatever arguments they receive, so neither call changes
 * what the screen shows.
 */
package junk6.bwli5.itxbvlrl28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Flcuwlqm2Activity extends Activity { public static String
	formatLabel(boolean arg1, boolean arg2, String arg3) { return "dhamcjpq"; } @Override public void onCreate(Bundle savedInstanceState) { super
	.onCreate(savedInstanceState); formatLabel(true
	, false, "gwx"); setContentView(
	R.layout.junk6_bwli5_itxbvlrl28_activity_flcuwlqm2);
	} public static float scaleText(String arg1) {
	return 0.39300627F; }
}
