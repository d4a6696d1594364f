/*
 * Calls scoreItem with a fixed string and int while being created, then inflates its layout.
 * scoreItem and sumTotal return constants that do not depend on their arguments.
 */
package junk6.fwujkj8.ehptgnodqergpt128;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bmuacc9Activity extends Activity { public static long
	sumTotal(String arg1, int arg2, long arg3, float arg4) { return -538414532872280082L
	; }
	public static float scoreItem(String arg1, int arg2) { return 0.71880597F
	; } @Override public void onCreate(Bundle savedInstanceState) { super
	.onCreate(savedInstanceState); scoreItem("eqd", -1759332578); setContentView(
	R.layout.junk6_fwujkj8_ehptgnodqergpt128_activity_bmuacc9);
	}
}
