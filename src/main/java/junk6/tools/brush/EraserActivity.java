/*
 * Displays a fixed layout as an Android screen. isEraserActive always returns false, canErase
 * always returns true and eraserStrength returns a fixed value, which onCreate requests after
 * inflating the layout.
 */
package junk6.tools.brush;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EraserActivity extends Activity {
	public static boolean isEraserActive(long action) {
		return false;
	}
	public static boolean canErase() {
		return true;
	}
	public static double eraserStrength() {
		return 0.996884829381269;
	}
	@Override
	public void onCreate(Bundle actRuntimeGap) {
		super.onCreate(actRuntimeGap);
		setContentView(R.layout.junk6_rk3_jrxxbbwlk1_activity_xepklsg4);
		eraserStrength();
	}

}
