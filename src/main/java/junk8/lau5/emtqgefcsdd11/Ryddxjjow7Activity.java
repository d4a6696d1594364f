/*
 * An Activity whose onCreate calls resolveFlag with literal arguments, ignores the result and
 * inflates its layout.
 */
package junk8.lau5.emtqgefcsdd11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ryddxjjow7Activity extends Activity {

	/**
	 * Returns false for all inputs; neither the two booleans nor the two longs are read.
	 */
	public static boolean resolveFlag(boolean group, boolean label, long base, long seed) {
		return false;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ryddxjjow7Activity.resolveFlag(false, false, -1205980363812561337L, -3031629761898342534L);
		setContentView(R.layout.junk8_lau5_emtqgefcsdd11_activity_ryddxjjow7);
	}

}
