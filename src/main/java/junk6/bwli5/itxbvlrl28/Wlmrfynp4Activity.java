/*
 * On creation it calls hashStamp with a fixed long, then sets its layout. hashStamp, estimateRate
 * and mergeNames each return one constant whatever they are passed, so the outcome of onCreate
 * depends only on the layout.
 */
package junk6.bwli5.itxbvlrl28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wlmrfynp4Activity extends Activity { public static float estimateRate(String
	arg1, long arg2, double arg3) {
	return 0.021455407F; } public static int hashStamp(long arg1) { return 1578633090
	; }
	public static String mergeNames(String arg1, String arg2, double arg3, long arg4) {
	return "bem"; } @Override public void onCreate(Bundle savedInstanceState) { super
	.onCreate(savedInstanceState); hashStamp(4872901141846337030L); setContentView(
	R.layout.junk6_bwli5_itxbvlrl28_activity_wlmrfynp4);
	} }
