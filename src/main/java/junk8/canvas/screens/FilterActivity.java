package junk8.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FilterActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// applyFilter returns a fixed float whatever its four arguments are; the value is
		// discarded.
		applyFilter(1685826879, 4186459699271741123L, 0.13618821F, 0.992719903669111);

		setContentView(R.layout.junk8_ugmb1_lrepx4_activity_psghnytiq7);

	}

	public static float applyFilter(int p, long q, float r, double s) {
		return 0.9401725F;
	}

}
