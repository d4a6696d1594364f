/*
 * Displays a fixed layout as an Android screen. drawGrid has an empty body, while snapToGrid and
 * isGridVisible always return false, so the isGridVisible call in onCreate changes nothing before
 * the layout is inflated.
 */
package junk6.panels.canvas;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class GridActivity extends Activity {
	public static void drawGrid(int opacityX, int digitRaw, float hudGain, double port) {}
	public static boolean snapToGrid(boolean s, float textureLeft, float surfaceSession, String host) {
		return false;
	}
	public static boolean isGridVisible() {
		return false;
	}
	@Override
	public void onCreate(Bundle eigenAbsent) {
		super.onCreate(eigenAbsent);
		isGridVisible();
		setContentView(R.layout.junk6_rlmj1_rtbxy131_activity_pwnwhbaoi5);
	}

}
