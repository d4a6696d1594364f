package junk8.ib4.mvybjpvfjot34;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bavfecutc0Activity extends Activity {
	public static boolean flagDefault() {
		return false;
	}

	/**
	 * A null label or any count gives the same double, since neither is read.
	 */
	public static double scaleFor(int count, String label) {
		return 0.3545921786794818;
	}

	public static float weightFactor(boolean point, double measure, long total, double other) {
		return 0.56103307F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFor(1354647351, "yxksou");
		setContentView(R.layout.junk8_ib4_mvybjpvfjot34_activity_bavfecutc0);
	}
}
