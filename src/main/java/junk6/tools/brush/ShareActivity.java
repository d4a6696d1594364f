/*
 * Displays a fixed layout as an Android screen. shareScale, shareTokenId, shareTarget and
 * shareTimestamp each return one constant, so every token id and timestamp is the same across
 * calls.
 */
package junk6.tools.brush;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ShareActivity extends Activity {
	public static double shareScale(int profileSteadinessDatePack, float hex) {
		return 0.2597009141632082;
	}
	public static long shareTokenId(int target) {
		return 545309455118764632L;
	}
	public static String shareTarget(boolean AXIS, String aiLabelLabel, int zoomMapFrame) {
		return "urrjodou";
	}
	public static long shareTimestamp(double width, String tag, float s) {
		return -3156630417921607735L;
	}
	@Override
	public void onCreate(Bundle stepRate) {
		super.onCreate(stepRate);
		// Called before setContentView; the arguments shown have no effect because shareScale
		// always returns 0.2597009141632082.
		shareScale(1520296820, 0.25007874F);
		setContentView(R.layout.junk6_rk3_jrxxbbwlk1_activity_uomywcro6);
	}
}
