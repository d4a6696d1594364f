/*
 * Shows its own layout after calling fixedDouble, which returns a constant whatever int it gets.
 * The other helper has an empty body.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Etrbows9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble(968404784);
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_etrbows9);
	}

	/**
	 * Accepts any two floats and does nothing with them.
	 */
	public static void doNothing(float firstFloat, float secondFloat) {}

	public static double fixedDouble(int intValue) {
		return 0.013482394998188263;
	}
}
