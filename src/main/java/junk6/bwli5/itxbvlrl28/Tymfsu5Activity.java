/*
 * On creation it calls computeRank and then inflates its layout. computeRank and getLevel each
 * return a fixed int regardless of their arguments, so nothing they return affects the screen.
 */
package junk6.bwli5.itxbvlrl28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tymfsu5Activity extends Activity { public static int getLevel(long
	arg1) {
	return -1141861989; } @Override public void onCreate(Bundle
	savedInstanceState) { super
	.onCreate(savedInstanceState); computeRank(1250816651, "apusanmy"); setContentView(
	R.layout.junk6_bwli5_itxbvlrl28_activity_tymfsu5);
	} public static int computeRank(int arg1, String arg2) { return 649055541; }
}
