/*
 * On creation it calls deriveTicket with fixed arguments and then inflates its layout.
 * deriveTicket and computeScore return constants that are independent of their inputs, and
 * isActive always returns true, so none of the calls alters what the activity shows.
 */
package junk6.fwujkj8.ehptgnodqergpt128;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Urcthccb5Activity extends Activity { public
	static long deriveTicket(boolean arg1, long arg2, boolean arg3, float arg4) { return -4643083749852947784L; } public static boolean isActive() {
	return true; } public static int computeScore(int arg1, int arg2, long arg3, float arg4) {
	return -1882053663; } @Override public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState); deriveTicket(true
	, -9035572873847312356L, true, 0.47891158F); setContentView(
	R.layout.junk6_fwujkj8_ehptgnodqergpt128_activity_urcthccb5); } }
