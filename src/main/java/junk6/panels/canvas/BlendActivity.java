/*
 * Displays a fixed layout as an Android screen. blendAmount and blendSeed return constants
 * whatever their arguments are. onCreate calls blendAmount once, after superclass setup and before
 * the layout is inflated.
 */
package junk6.panels.canvas;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlendActivity extends Activity {
	public static float blendAmount(float amount, long seed) {
		return 0.7575523F;
	}
	public static long blendSeed(int index, double weight) {
		return -4088593195108568900L;
	}
	@Override
	public void onCreate(Bundle ActCodeRamp) {
		super.onCreate(ActCodeRamp);
		blendAmount(0.9043033F, -2421124605072308191L);
		setContentView(R.layout.junk6_rlmj1_rtbxy131_activity_peksha2);
	}

}
