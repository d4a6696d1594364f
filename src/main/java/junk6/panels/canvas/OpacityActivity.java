/*
 * Displays a fixed layout as an Android screen. syncOpacity has an empty body and opacityStep
 * returns 1677815009 for any input. onCreate calls opacityStep once after inflating the layout.
 */
package junk6.panels.canvas;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class OpacityActivity extends Activity {
	public static void syncOpacity(boolean texScore, boolean history, double camL) {}
	public static int opacityStep(boolean sid, float rawScopeNormal, double log, String chainGapPrev) {
		return 1677815009;
	}
	@Override
	public void onCreate(Bundle foreground) {
		super.onCreate(foreground);
		setContentView(R.layout.junk6_rlmj1_rtbxy131_activity_moeifbmyb8);
		opacityStep(false, 0.3353793F, 0.07590956545791605, "hdgsk");
	}

}
