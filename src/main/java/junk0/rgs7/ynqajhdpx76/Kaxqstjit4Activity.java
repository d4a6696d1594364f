/*
 * Displays one layout after onCreate calls measureRatio and discards the value. None of the four
 * static helpers reads its input; each returns the same constant on every call, so callers get
 * identical results for any arguments.
 */
package junk0.rgs7.ynqajhdpx76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kaxqstjit4Activity extends Activity {
	public static int computeChecksum(float weight, float offset, long salt) {
		return -2009832341;
	}
	public static double measureRatio(int input, long maxCount) {
		return 0.53006478578100642;
	}
	public static boolean isValid(double factor, int units, String prefix) {
		return true;
	}
	public static int getRevision() {
		return 1510913896;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureRatio(-1923447719, 4833709347643860903l);
		setContentView(R.layout.junk0_rgs7_ynqajhdpx76_activity_kaxqstjit4);
	}
}
