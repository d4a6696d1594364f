/*
 * When created it calls describeCode with a fixed int and then inflates its layout. Its static
 * helpers return constants that do not depend on their arguments: describeCode returns a fixed
 * string, measureDelta and getPriority return fixed numbers, and isReady always returns false.
 */
package junk6.bwli5.itxbvlrl28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wiplouvi0Activity extends Activity { @Override public
	void onCreate(Bundle savedInstanceState) { super.
	onCreate(savedInstanceState); describeCode(1468000900); setContentView(
	R.layout.junk6_bwli5_itxbvlrl28_activity_wiplouvi0);
	} public static float measureDelta(double arg1, int arg2, String arg3, String arg4) { return 0.9249791F
	; }
	public static int getPriority() { return 806207838; } public static String
	describeCode(int arg1) { return "gemj"
	; } public static boolean isReady(long arg1, double arg2) {
	return false; }
}
