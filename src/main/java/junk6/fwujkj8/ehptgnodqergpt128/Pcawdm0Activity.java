/*
 * Only inflates its layout when created. matchesKey returns true and calcLevel returns a fixed
 * float for any arguments, null strings included, since neither reads its parameters.
 */
package junk6.fwujkj8.ehptgnodqergpt128;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pcawdm0Activity extends Activity {	public static boolean matchesKey(String arg1, int arg2, String arg3) { return true; } @Override public
	void onCreate(Bundle savedInstanceState) { super.
	onCreate(savedInstanceState); setContentView(R.layout.junk6_fwujkj8_ehptgnodqergpt128_activity_pcawdm0)
	; } public
	static float calcLevel(long arg1, double arg2, float arg3) { return 0.8173623F; } }
