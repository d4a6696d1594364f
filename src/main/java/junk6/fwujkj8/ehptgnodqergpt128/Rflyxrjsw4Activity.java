/*
 * When created it calls sampleValue with fixed arguments and then sets its layout. sampleValue and
 * getIndex each return a constant double or int that does not depend on what they are given.
 */
package junk6.fwujkj8.ehptgnodqergpt128;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rflyxrjsw4Activity extends Activity { public
	static int getIndex(double arg1, double arg2) { return 1016155623; } @Override public void onCreate(Bundle savedInstanceState) { super.
	onCreate(savedInstanceState); sampleValue("foci", 0.19128488407249777, 1338305453398717355L);
	setContentView(R.layout.junk6_fwujkj8_ehptgnodqergpt128_activity_rflyxrjsw4);
	} public
	static double sampleValue(String arg1, double arg2, long arg3) { return 0.5829966567124734; } }
