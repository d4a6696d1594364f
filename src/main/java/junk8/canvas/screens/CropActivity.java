package junk8.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class CropActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// computeCropRatio never reads p; the returned ratio is discarded.
		computeCropRatio(0.4003050841125454);

		setContentView(R.layout.junk8_ugmb1_lrepx4_activity_ocuvu10);

	}

	public static float computeCropRatio(double p) {
		return 0.811355F;
	}

}
