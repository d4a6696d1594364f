/*
 * An activity that only inflates its layout on creation. Its three static helpers return fixed
 * values and ignore their arguments, so every call gives the same result for any input.
 */
package junk6.bwli5.itxbvlrl28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aismey3Activity extends Activity { public static int getCount() {
	return -1900010639; } @Override public void onCreate(Bundle
	savedInstanceState) { super
	.onCreate(savedInstanceState); setContentView(
	R.layout.junk6_bwli5_itxbvlrl28_activity_aismey3);
	} public static boolean checkValue(long
	arg1, float arg2) {
	return true; } public static int computeIndex(long arg1, float arg2, double arg3) { return 1848145067; }
}
