/*
 * When created it passes four fixed values to applyTuning, which returns without reading them, and
 * then sets its layout. The screen shown is therefore only that layout.
 */
package junk6.fwujkj8.ehptgnodqergpt128;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Skigxads1Activity extends Activity { public
	static void applyTuning(int arg1, double arg2, float arg3, int arg4) {} @Override public
	void onCreate(Bundle savedInstanceState) { super.
	onCreate(savedInstanceState); applyTuning(119406268, 0.20481279757383308, 0.14125556F,
	1213163462); setContentView(R.layout.junk6_fwujkj8_ehptgnodqergpt128_activity_skigxads1)
	; } }
