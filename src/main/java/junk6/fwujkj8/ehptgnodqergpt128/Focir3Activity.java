/*
 * On creation it calls makeTag with four fixed arguments and then sets its layout. makeTag returns
 * the same string for any input.
 */
package junk6.fwujkj8.ehptgnodqergpt128;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Focir3Activity extends Activity { public static
	String makeTag(float arg1, boolean arg2, long arg3, boolean arg4) { return "rctutvuak"; }
	@Override public void onCreate(Bundle savedInstanceState) { super
	.onCreate(savedInstanceState); makeTag(0.40987593F, false, -1916553845756042350L, true); setContentView(
	R.layout.junk6_fwujkj8_ehptgnodqergpt128_activity_focir3);
	} }
