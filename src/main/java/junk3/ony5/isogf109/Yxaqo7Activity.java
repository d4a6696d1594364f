/*
 * Sets the layout, then calls gainLevel; the three helpers return fixed values and read no state.
 */
package junk3.ony5.isogf109;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yxaqo7Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ony5_isogf109_activity_yxaqo7);
		gainLevel();
	}

	/**
	 * None of the counts or the ratio is read.
	 */
	public static long sumCodes(int count, int count2, double ratio, int count3) {
		return 1350506564783274615L;
	}

	public static float baseWeight() {
		return 0.80419976f;
	}

	public static float gainLevel() {
		return 0.29255510f;
	}

}
