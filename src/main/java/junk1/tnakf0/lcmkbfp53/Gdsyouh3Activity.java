/*
 * Activity that calls computeSlot with literal arguments and then inflates its layout.
 */
package junk1.tnakf0.lcmkbfp53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gdsyouh3Activity extends Activity {
	/**
	 * Neither name nor length is read; the result is a fixed negative int for every input.
	 */
	public static int computeSlot(long name, double length) {
		return -1195620926;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSlot(-3129999360497484440L, 0.5190520661671968);
		setContentView(R.layout.junk1_tnakf0_lcmkbfp53_activity_gdsyouh3);
	}
}
