package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LayoutActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_dplneu0);

		// prepareLayout runs after setContentView, so the view hierarchy already exists when it is
		// called.
		prepareLayout();
	}

	public static void prepareLayout() {
	}

}
