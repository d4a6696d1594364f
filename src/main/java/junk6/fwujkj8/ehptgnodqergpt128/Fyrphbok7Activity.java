/*
 * Only inflates its layout on creation. getAlpha, findOffset and countMatches are static, and each
 * returns a fixed number without reading its arguments or any field, so callers get the same value
 * every time.
 */
package junk6.fwujkj8.ehptgnodqergpt128;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fyrphbok7Activity extends Activity { @Override public void
	onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState); setContentView(
	R.layout.junk6_fwujkj8_ehptgnodqergpt128_activity_fyrphbok7);
	} public static float getAlpha() { return 0.14157772F
	; }
	public static int findOffset(float arg1, String arg2, int arg3) { return -349638753
	; } public static int countMatches(String arg1, double arg2, String arg3) { return 1819594632
	; } }
