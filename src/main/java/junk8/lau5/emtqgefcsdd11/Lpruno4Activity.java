/*
 * An Activity with three constant-returning static helpers; onCreate sets the layout before
 * calling shouldRetry, whose true result is ignored, so that order has no visible effect.
 */
package junk8.lau5.emtqgefcsdd11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lpruno4Activity extends Activity {

	/**
	 * Returns the same long whatever threshold, limit or delta is given, so no overflow or
	 * rounding from the inputs can occur.
	 */
	public static long tickCount(int cache, float threshold, double limit, float delta) {
		return 9072972171867285147L;
	}

	public static boolean shouldRetry(long cache, float threshold, int group) {
		return true;
	}

	public static long sampleRate(int group, float threshold, float delta) {
		return -9107729543329435714L;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lau5_emtqgefcsdd11_activity_lpruno4);
		Lpruno4Activity.shouldRetry(6699154699494578706L, 0.397336F, 972256564);
	}

}
