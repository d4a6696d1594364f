/*
 * Displays one layout: onCreate does the base setup, calls scaleFactor and drops its result, then
 * sets the layout. Every static helper ignores its arguments and returns a fixed constant.
 */
package junk0.rgs7.ynqajhdpx76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hwjgmgl2Activity extends Activity {
	public static float scaleFactor(int salt) {
		return 0.5978717f;
	}
	public static int resolveIndex(int offset, int range, int seed) {
		return -1331761315;
	}
	public static long encodeToken(long index, String label, boolean active, String tag) {
		return -5869344662723234013l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(-742378722);
		setContentView(R.layout.junk0_rgs7_ynqajhdpx76_activity_hwjgmgl2);
	}
}
