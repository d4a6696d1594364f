/*
 * Displays a fixed layout as an Android screen; syncProfile returns 0.5898696844634053 for any
 * arguments, and onCreate calls it after superclass setup and before inflating the layout.
 */
package junk6.panels.canvas;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ProfileActivity extends Activity {
	public static double syncProfile(long ActRuntimeUndoRamp, String absentAction, boolean trigger) {
		return 0.5898696844634053;
	}
	@Override
	public void onCreate(Bundle svg) {
		super.onCreate(svg);
		syncProfile(-6371389687693079705L, "bfqjmk", false);
		setContentView(R.layout.junk6_rlmj1_rtbxy131_activity_rqiojhoad0);
	}
}
