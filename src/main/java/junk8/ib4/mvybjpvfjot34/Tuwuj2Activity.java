package junk8.ib4.mvybjpvfjot34;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tuwuj2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        validName("sxowyi");
		setContentView(R.layout.junk8_ib4_mvybjpvfjot34_activity_tuwuj2);
	}

	public static int codeFromFloat(float value) {
		return 411919044;
	}

	public static double ratioDefault() {
		return 0.859760087780765;
	}

	public static boolean validName(String label) {
		return false;
	}

	/**
	 * Has an empty body, so no label is stored.
	 */
	public static void storeLabel(int count, int total, String label) {
	}
}
