/*
 * Displays a fixed layout as an Android screen; textureIndex, textureName, textureScale and
 * textureSeed each return one constant and ignore their arguments.
 */
package junk6.panels.canvas;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TextureActivity extends Activity {
	public static int textureIndex(String opacityKey) {
		return 644754315;
	}
	public static String textureName(int displayMode, String key, double swatchKey, long index) {
		return "vmkodg";
	}
	public static double textureScale() {
		return 0.8606952749043068;
	}
	public static long textureSeed(long frame, float seconds, boolean player) {
		return 6034921116667182938L;
	}
	@Override
	public void onCreate(Bundle surfaceLimit) {
		super.onCreate(surfaceLimit);
		// Runs before setContentView, but textureIndex returns 644754315 without touching the
		// activity, so the order does not affect the screen.
		textureIndex("hppecnytn");
		setContentView(R.layout.junk6_rlmj1_rtbxy131_activity_mjjlvd6);
	}
}
