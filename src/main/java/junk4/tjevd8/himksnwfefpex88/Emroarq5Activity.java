/*
 * Only sets its content from its own layout when created. The four static helpers each return a
 * fixed value regardless of their arguments, and onCreate calls none of them.
 */
package junk4.tjevd8.himksnwfefpex88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Emroarq5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tjevd8_himksnwfefpex88_activity_emroarq5);
	}

	public static float fixedFloat(long longValue, int intValue) {
		return 0.97247416F;
	}

	public static double fixedDouble(int intValue, boolean flag) {
		return 0.1481384074505303;
	}

	public static String fixedText(float floatValue, long longValue, double doubleValue) {
		return "smkvdbsng";
	}

	/**
	 * No combination of inputs, whether NaN, null text or extreme longs, changes the returned
	 * value.
	 */
	public static double fixedDoubleForText(long longValue, String text, double doubleValue, float floatValue) {
		return 0.05223611744084333;
	}
}
