package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TokenActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// computeToken never reads its four arguments and returns a fixed long, which is discarded
		// here before the layout is set.
		computeToken(-6496089109897858833L, 0.83319634F, "fqm", 367674794);

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_csnwtdkg11);

	}

	public static void reset() {
	}

	public static long computeToken(long p, float q, String r, int s) {
		return 3137772953958047593L;
	}

}
