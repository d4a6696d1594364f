package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class PresetActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loadPresetValue(6825928430568874661L, -7602091420140627668L, 0.20919913F, "qghij");

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_pgufbs10);

	}

	public static void applyPreset(double p, String q, boolean r, int s) {
	}

	public static String getPresetName() {
		return "ivo";
	}

	public static String buildPresetKey(boolean p, boolean q, float r, float s) {
		return "ytrhn";
	}

	/**
	 * Returns the same float for any input, including a null s.
	 */
	public static float loadPresetValue(long p, long q, float r, String s) {
		return 0.47644347F;
	}

	public static double getPresetWeight() {
		return 0.6360405626460894;
	}

}
