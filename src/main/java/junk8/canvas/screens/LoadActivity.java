package junk8.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LoadActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// applyLoad has an empty body, so this call does nothing before the layout is inflated.
		applyLoad(0.91201013F, 0.13496721F, 1443289365);

		setContentView(R.layout.junk8_ugmb1_lrepx4_activity_sgovjh2);

	}

	public static void applyLoad(float p, float q, int r) {
	}

	public static float computeLoadScore(float p, float q) {
		return 0.09246713F;
	}

}
