/*
 * When created it calls checkLabel with a fixed string and float, then sets its layout. checkLabel
 * returns true for any input, and getWeight returns a constant float.
 */
package junk6.bwli5.itxbvlrl28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pccbvatp7Activity extends Activity { @Override public
	void onCreate(Bundle savedInstanceState) { super.
	onCreate(savedInstanceState); checkLabel("imgwpeeu", 0.39578265F); setContentView(
	R.layout.junk6_bwli5_itxbvlrl28_activity_pccbvatp7);
	} public static boolean checkLabel(String arg1, float arg2) {
	return true; } public static float getWeight() { return 0.24558789f; }
}
