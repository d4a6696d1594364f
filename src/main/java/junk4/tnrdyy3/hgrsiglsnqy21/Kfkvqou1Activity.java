/*
 * Calls fixedText, which returns a constant string for any float and flag, then shows the
 * activity's own layout.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kfkvqou1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedText(0.87354094F, true);
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_kfkvqou1);
	}

	/**
	 * Returns the same literal even for NaN or infinite floats.
	 */
	public static String fixedText(float floatValue, boolean flag) {
		return "pcs";
	}
}
