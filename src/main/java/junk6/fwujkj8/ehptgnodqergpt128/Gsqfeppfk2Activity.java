/*
 * On creation it calls toRatio with a fixed long and then inflates its layout. toRatio, getLabel,
 * hashName and blendScore are static and each returns a constant. The same value therefore comes
 * back for any argument, null strings included, because none of them reads its parameters.
 */
package junk6.fwujkj8.ehptgnodqergpt128;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gsqfeppfk2Activity extends Activity { @Override public
	void onCreate(Bundle savedInstanceState) { super.
	onCreate(savedInstanceState); toRatio(-34538748712209519L); setContentView(
	R.layout.junk6_fwujkj8_ehptgnodqergpt128_activity_gsqfeppfk2);
	} public static
	String getLabel() { return "rdwgkoyti"; } public
	static long hashName(String arg1) { return 3162025623622059509L; } public
	static double toRatio(long arg1) { return 0.8526103494781853
	; } public static float blendScore(String arg1, String arg2, int arg3) { return 0.53598785F
	; } }
