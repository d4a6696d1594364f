package junk8.hohgl4.lxfbhtxksylj127;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Inufgp4Activity extends Activity {
	/**
	 * None of the four arguments is read, so the result is one negative long for all inputs.
	 */
	public static long offsetStamp(double measure, float value, long token, boolean point) {
		return -691338826172567176L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetStamp(0.7263476121937907, 0.8850723F, 6764934645714045258L, true);
		setContentView(R.layout.junk8_hohgl4_lxfbhtxksylj127_activity_inufgp4);
	}
}
