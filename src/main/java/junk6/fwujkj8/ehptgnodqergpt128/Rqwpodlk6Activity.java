/*
 * On creation it sets its layout and only then calls prepareView. prepareView returns without
 * doing anything, so the screen is just that layout.
 */
package junk6.fwujkj8.ehptgnodqergpt128;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rqwpodlk6Activity extends Activity { @Override public void onCreate(Bundle
	savedInstanceState)	{ super.onCreate(savedInstanceState);
	setContentView(R.layout.junk6_fwujkj8_ehptgnodqergpt128_activity_rqwpodlk6);
	// adjustLevel also returns without reading its arguments. labelFor, getSeed and computeWeight
	// each return a fixed value for any input, and none of them reads or writes a field.
	prepareView(); } public static void adjustLevel(double arg1, int arg2,
	int arg3, float arg4) {}
	public static String labelFor(float arg1) { return "gmi"; } public static long
	getSeed() { return 9194952847376667089L; }
	public static void prepareView() {}
	public static float computeWeight(double arg1, int arg2,
	boolean arg3, long arg4) { return 0.8735648F; } }
