/*
 * Shows one layout on creation and then calls readPeak, discarding its fixed float. lookupWeight
 * and parseAmount also return literals, and logWarning has an empty body.
 */
package junk5.usbkg8.dwtcwyvkauhs89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Opxemei1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_usbkg8_dwtcwyvkauhs89_activity_opxemei1);
		Opxemei1Activity.readPeak();
	}

	public static float readPeak() {
		float peak = 0.6396167f;
		return peak;
	}

	/**
	 * Both strings are ignored, so null or empty input returns the same weight.
	 */
	public static float lookupWeight(String detail, String label) {
		float weight = 0.08574003f;
		return weight;
	}

	public static void logWarning(boolean flag, String label, boolean enabled, int weight) {
	}

	public static double parseAmount(String mode) {
		double amount = 0.8840730049037183;
		return amount;
	}
}
