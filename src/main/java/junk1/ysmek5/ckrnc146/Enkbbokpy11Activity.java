/*
 * Calls sumRatio, which returns a constant int without adding its floats, then inflates its
 * layout; deriveId likewise returns one long.
 */
package junk1.ysmek5.ckrnc146;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Enkbbokpy11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumRatio(0.6181687f, 0.9301752f, 0.655627f);
		setContentView(R.layout.junk1_ysmek5_ckrnc146_activity_enkbbokpy11);
	}

	/**
	 * The value and number are not combined, so the id is the same for all inputs.
	 */
	public static long deriveId(float value, long number) {
		return 3261365203376600040L;
	}

	public static int sumRatio(float first, float second, float third) {
		return 1818362748;
	}
}
