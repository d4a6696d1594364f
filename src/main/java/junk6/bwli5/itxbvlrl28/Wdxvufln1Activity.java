/*
 * On creation it passes fixed values to logEntry before setting its layout.
 */
package junk6.bwli5.itxbvlrl28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wdxvufln1Activity extends Activity { @Override public void
	onCreate(Bundle savedInstanceState) { super.
	onCreate(savedInstanceState); logEntry(-63861680, 0.059667647F, "prjxumhaqk");
	setContentView(
	R.layout.junk6_bwli5_itxbvlrl28_activity_wdxvufln1);
	} public static
	int getSize(double arg1) {
	// logEntry and recordEvent return without reading their arguments, so the call in onCreate
	// leaves the screen unchanged. getSize returns the same int for any double.
	return 192655328; } public static void logEntry(int arg1, float arg2, String
	arg3) {}
	public static void recordEvent(long arg1, boolean arg2, String arg3, long arg4) {}
}
