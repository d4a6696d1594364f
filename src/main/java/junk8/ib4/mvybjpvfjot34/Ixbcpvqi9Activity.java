package junk8.ib4.mvybjpvfjot34;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ixbcpvqi9Activity extends Activity {
	public static float sampleValue(String label, int count, float value) {
		return 0.6698492F;
	}

	/**
	 * No derivation happens: measure, other, count and scale, even when zero or NaN, leave the
	 * result unchanged.
	 */
	public static float derivePoint(double measure, double other, int count, double scale) {
		return 0.3674119F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        sampleValue("jilotdb", 385643919, 0.4689178F);
		setContentView(R.layout.junk8_ib4_mvybjpvfjot34_activity_ixbcpvqi9);
	}
}
