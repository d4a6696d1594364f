package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ShareActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatShareText("wtv", 0.2069616276878703, "wfxfrvj", 0.8539695341997608);

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_xgbqgoo8);

	}

	public static String getShareTarget(float p) {
		return "nlwoxd";
	}

	public static String buildShareUrl(double p, int q, String r, boolean s) {
		return "rlf";
	}

	/**
	 * Nothing is sent, because the body is empty for any p and q.
	 */
	public static void sendShare(String p, double q) {
	}

	public static String formatShareText(String p, double q, String r, double s) {
		return "mtmrhl";
	}

	public static void recordShare(int p, long q, String r) {
	}

}
