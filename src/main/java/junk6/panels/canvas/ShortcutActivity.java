/*
 * Displays a fixed layout as an Android screen; shortcutKey and shortcutWeight return constants
 * whatever they are passed, and onCreate calls shortcutKey after the layout is set.
 */
package junk6.panels.canvas;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ShortcutActivity extends Activity {
	public static long shortcutKey(boolean swatch) {
		return -6205221058402216431L;
	}
	public static double shortcutWeight(String display, int polylineKey, String eigenRatio) {
		return 0.21659372559730827;
	}
	@Override
	public void onCreate(Bundle gapMapBleed) {
		super.onCreate(gapMapBleed);
		setContentView(R.layout.junk6_rlmj1_rtbxy131_activity_qjpnona3);
		shortcutKey(false);
	}

}
