/*
 * On creation it calls computeAngle with two fixed ints, then sets its layout.
 */
package junk6.fwujkj8.ehptgnodqergpt128;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ogbxuewy10Activity extends Activity {
	/**
	 * resetState returns without reading its arguments. mixValues, computeAngle, weighValue and
	 * getCode each return one constant, so their results never depend on input. The methods share
	 * no state, so they can be called in any order.
	 */
	public static void resetState(long arg1, float arg2, int arg3, int arg4) {} public
	static float mixValues(long arg1, double arg2, long arg3) {
	return 0.7901163F; } public static double computeAngle(int arg1, int
	arg2) {
	return 0.33608698037044515; } public static float weighValue(double arg1, String arg2, double arg3) {
	return 0.2900117F; } public static int getCode(float arg1) {
	return -1090645643; } @Override public void
	onCreate(Bundle savedInstanceState) { super.
	onCreate(savedInstanceState); computeAngle(1203182178, 1437132994); setContentView(
	R.layout.junk6_fwujkj8_ehptgnodqergpt128_activity_ogbxuewy10);
	} }
