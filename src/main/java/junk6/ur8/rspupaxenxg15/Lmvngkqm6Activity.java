/*
 * Shows a fixed layout when created and afterwards calls computeQuotient, which ignores its string
 * and float and returns a constant that is dropped.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lmvngkqm6Activity extends Activity {

	public static double computeQuotient(final String value, final float base) {
		return 0.8421856844621448d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_lmvngkqm6);
		computeQuotient("hbhgqokwyk", 0.37426734f);

	}

}
