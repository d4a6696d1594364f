/*
 * Calls ratioFor before setting the layout; both helpers return constants.
 */
package junk3.ony5.isogf109;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Unfbopfmv9Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFor(-6502807130912105870L, -1113148322);
		setContentView(R.layout.junk3_ony5_isogf109_activity_unfbopfmv9);
	}

	public static double ratioFor(long stamp, int count) {
		return 0.3504435366265357;
	}

	/**
	 * Returns the same float for any ratio, including zero or NaN.
	 */
	public static float scaleFactor(double ratio) {
		return 0.96193373f;
	}

}
