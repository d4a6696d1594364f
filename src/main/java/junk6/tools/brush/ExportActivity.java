/*
 * Displays a fixed layout as an Android screen; exportQuality returns the negative constant
 * -491439203 for any format or numbers, and onCreate calls it before inflating the layout.
 */
package junk6.tools.brush;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ExportActivity extends Activity {
	public static int exportQuality(String format, double onLimit, float eligible, String presetInvertVolumeCaption) {
		return -491439203;
	}
	@Override
	public void onCreate(Bundle caption) {
		super.onCreate(caption);
		exportQuality("vxut", 0.874513849509751, 0.94213015F, "wipaji");
		setContentView(R.layout.junk6_rk3_jrxxbbwlk1_activity_ubkfc1);
	}
}
