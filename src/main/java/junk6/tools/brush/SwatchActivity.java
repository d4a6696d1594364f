/*
 * Displays a fixed layout as an Android screen. hasPendingSwatch always returns false and
 * nextSwatchId returns the same negative long, so repeated calls never yield distinct ids.
 * onCreate calls hasPendingSwatch before inflating the layout.
 */
package junk6.tools.brush;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SwatchActivity extends Activity {
	public static boolean hasPendingSwatch(float progress, long strokeScale, int colR, long isUrlWorkspacePreset0Host) {
		return false;
	}
	public static long nextSwatchId(boolean isPresetStep, String historyLabel, double worldTrafoTeamOfset) {
		return -9218466976212422627L;
	}
	@Override
	public void onCreate(Bundle historyActRuntime) {
		super.onCreate(historyActRuntime);
		hasPendingSwatch(0.39057922F, -2700572653724370817L, -730629097, 3861643434633860972L);
		setContentView(R.layout.junk6_rk3_jrxxbbwlk1_activity_krjywld8);
	}
}
