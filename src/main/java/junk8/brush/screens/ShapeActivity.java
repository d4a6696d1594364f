package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ShapeActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getShapeName always returns the same string; the result is not stored.
		getShapeName();

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_nwfbofnk9);

	}

	public static String getShapeName() {
		return "hhiaoa";
	}

}
