/*
 * Shows one fixed screen; onCreate runs the base setup, calls getAngle and drops its constant
 * result, then inflates the layout.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Twflbjhbp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAngle();
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_twflbjhbp2);
	}
	
	public static double getAngle() {
		return 0.7709983221146554;
	}
}
