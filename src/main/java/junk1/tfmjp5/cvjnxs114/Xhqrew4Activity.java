/*
 * Activity that sets its layout and afterwards calls computeStamp; all three static helpers return
 * constants.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xhqrew4Activity extends Activity {
	/**
	 * scale and padding are ignored; the result is a fixed long.
	 */
	public static long computeStamp(double scale, float padding) {
		return 3543123217940719980L;
	}
	/**
	 * weight and offset do not affect the returned float, which is the same on every call.
	 */
	public static float smoothValue(float weight, int offset) {
		return 0.86431074F;
	}
	public static double getThreshold() {
		return 0.7668641770248216;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_xhqrew4);
		// Called after the content view is set; it touches no state, so swapping it with
		// setContentView changes nothing.
		computeStamp(0.4778659086328112, 0.19496018F);
	}
}
