/*
 * Displays a fixed layout as an Android screen whose static helpers ignore their arguments:
 * isCurveLocked always answers true, curveGain returns a constant and ensureCurve does nothing.
 * onCreate calls isCurveLocked before inflating the layout.
 */
package junk6.panels.canvas;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class CurveActivity extends Activity {
	public static boolean isCurveLocked(boolean d, String foreground, double cloneScore, float action) {
		return true;
	}
	public static float curveGain(boolean outputMapBleedEleOneBleed, float tagCustomTrigger) {
		return 0.52908003F;
	}
	public static void ensureCurve() {}
	@Override
	public void onCreate(Bundle ActCodeRamp) {
		super.onCreate(ActCodeRamp);
		isCurveLocked(false, "sfufnpfx", 0.9052445919493569, 0.24829704F);
		setContentView(R.layout.junk6_rlmj1_rtbxy131_activity_gsnty4);
	}

}
