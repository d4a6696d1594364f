/*
 * Calls notifyUser, which has an empty body and so shows nothing to the user, before inflating the
 * layout. The other static helpers each return a hardcoded value and read none of their arguments,
 * and getMaxAttempts returns a negative int.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Njxpoyymq3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyUser(-2393499965807105794L, "gmrkm");
		
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_njxpoyymq3);
	}

	public static void notifyUser(long time, String message) {
	}

	public static int getMaxAttempts() {
		return -1335392723;
	}

	public static double calculatePenalty(float factor, double ratio, String text, long value) {
		return 0.730438840253251;
	}

	/**
	 * Returns -129541527 for any pair of first and second values, so the result never depends on
	 * how the two floats compare.
	 */
	public static int selectMode(float first, float second) {
		return -129541527;
	}

	public static String buildKey(long seed, boolean flag, float factor) {
		return "jyrmdkxkqy";
	}


}
