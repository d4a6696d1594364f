/*
 * An Activity with static helpers that return constants independent of their parameters; during
 * onCreate it calls defaultCode and discards the value before setting its layout.
 */
package junk8.lau5.emtqgefcsdd11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hyayqnlt3Activity extends Activity {

	public static float mixPair(int id, int cache, boolean closed) {
		return 0.271937F;
	}

	public static double toRatio(boolean closed) {
		return 0.44539566570920686;
	}

	public static float adjustLevel(int key, long cache, float seed) {
		return 0.56575584F;
	}

	/**
	 * Takes no input and yields the same negative int on every call.
	 */
	public static int defaultCode() {
		return -588914805;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hyayqnlt3Activity.defaultCode();
		setContentView(R.layout.junk8_lau5_emtqgefcsdd11_activity_hyayqnlt3);
	}

}
