/*
 * On creation the activity calls acceptFlag and then sets its layout. acceptFlag returns true for
 * either argument, buildKey returns one fixed string and getRatio one fixed float, and none of
 * them reads any state.
 */
package junk6.bwli5.itxbvlrl28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kpugfats9Activity extends Activity { @Override public void
	onCreate(Bundle savedInstanceState) { super.
	onCreate(savedInstanceState); acceptFlag(false); setContentView(
	R.layout.junk6_bwli5_itxbvlrl28_activity_kpugfats9);
	} public static
	boolean acceptFlag(boolean arg1) {
	return true; } public static String buildKey(long arg1, long arg2) { return "swkcl"; } public static
	float getRatio() { return 0.31230855f; }
}
