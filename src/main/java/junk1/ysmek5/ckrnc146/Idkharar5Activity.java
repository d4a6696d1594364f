/*
 * Calls sampleRate with fixed arguments, then inflates the layout; the rate is a constant and
 * warmUp has an empty body.
 */
package junk1.ysmek5.ckrnc146;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Idkharar5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate("oybpseilih", 4985072729107250888L, 556370767, 0.42914991249069445);
		setContentView(R.layout.junk1_ysmek5_ckrnc146_activity_idkharar5);
	}

	/**
	 * No argument affects the float returned.
	 */
	public static float sampleRate(String text, long number, int count, double value) {
		return 0.17794764f;
	}

	public static void warmUp() {
	}
}
