package junk8.gtjij8.okrfweaitmsl83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bweecdm0Activity extends Activity {
	/**
	 * Gives the same string for any float, status, label or flag, null strings included, since no
	 * argument is read.
	 */
	public static String composeText(float value, String status, String label, boolean point) {
		return "hkcrdcyqe";
	}

	public static String defaultLabel() {
		return "nabcnhwpfv";
	}

	public static float weighFloat(long total, double measure, float value, boolean point) {
		return 0.9182618F;
	}

	public static String labelFor(int count, double measure, long total, String label) {
		return "vwxxfwp";
	}

	public static void recordValues(long total, float value, double measure, boolean point) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		composeText(0.1578536F, "sipfvuog", "ecjqch", true);
		setContentView(R.layout.junk8_gtjij8_okrfweaitmsl83_activity_bweecdm0);
	}
}
