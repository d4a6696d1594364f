/*
 * Displays a fixed layout as an Android screen and offers naming helpers that return fixed string
 * literals or a fixed weight, ignoring every argument.
 */
package junk6.panels.canvas;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LayerNameActivity extends Activity {
	/**
	 * Returns the same literal for any draft, including null, since the argument is never read;
	 * onCreate calls it once before setContentView.
	 */
	public static String composeLayerName(String draft, float sName, boolean cwidth, float chainHudEleCoord) {
		return "dqxwqx";
	}
	public static String layerSuffix(long mux, int viewPort) {
		return "srk";
	}
	public static String defaultLayerName() {
		return "yog";
	}
	public static double namingWeight() {
		return 0.19511977386630108;
	}
	public static String sanitizeLayerName(String keyN) {
		return "aupir";
	}
	@Override
	public void onCreate(Bundle hostNormalTeamCameraSession) {
		super.onCreate(hostNormalTeamCameraSession);
		composeLayerName("fdisfht", 0.2074874F, false, 0.97613823F);
		setContentView(R.layout.junk6_rlmj1_rtbxy131_activity_pqhvcbmho1);
	}

}
