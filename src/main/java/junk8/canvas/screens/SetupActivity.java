package junk8.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SetupActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getSetupTitle returns a fixed string; the result is neither stored nor displayed.
		getSetupTitle();

		setContentView(R.layout.junk8_ugmb1_lrepx4_activity_acjtm1);

	}

	public static String getSetupTitle() {
		return "hlfi";
	}

	/**
	 * Returns true for any arguments.
	 */
	public static boolean isSetupValid(double p, int q, double r) {
		return true;
	}

	public static int computeSetupSize(double p) {
		return 1336552572;
	}

}
