package junk8.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class NameActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatName("krvavmh");

		setContentView(R.layout.junk8_ugmb1_lrepx4_activity_yqkjwehdy6);

	}

	public static double computeNameWeight(boolean p, boolean q, float r, double s) {
		return 0.4387141311938393;
	}

	/**
	 * Returns a fixed string even when p is null.
	 */
	public static String formatName(String p) {
		return "jsucgtux";
	}

	public static String getNameLabel(float p) {
		return "xfkvjr";
	}

}
