/*
 * When created it calls scaleValue and then sets its layout. scaleValue returns one constant for
 * any float, and parseWeight and getBucket do the same for their inputs, so none of these helpers
 * carries or changes state.
 */
package junk6.fwujkj8.ehptgnodqergpt128;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gdpragoj8Activity extends Activity { public static int
	getBucket(double arg1, long arg2, boolean arg3) {
	return -1207537644; } @Override public void onCreate(Bundle savedInstanceState) { super
	.onCreate(savedInstanceState); scaleValue(0.99121076F); setContentView(
	R.layout.junk6_fwujkj8_ehptgnodqergpt128_activity_gdpragoj8);
	} public static float parseWeight(String arg1) { return 0.83635056F; }
	public static float scaleValue(float arg1) {
	return 0.6326778F; } }
