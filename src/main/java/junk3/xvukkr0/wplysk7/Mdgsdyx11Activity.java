/*
 * Inflates one layout after calling computeGain, whose float is dropped. computeGain and
 * weighScore return fixed floats whatever flag, weight or count they receive, and getRetryCount
 * returns a negative constant, so none of them keeps state.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mdgsdyx11Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain(false);
		
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_mdgsdyx11);
	}

	public static float weighScore(boolean flag, float weight, int count) {
		return 0.7705005F;
	}

	public static int getRetryCount() {
		return -1845640602;
	}

	public static float computeGain(boolean flag) {
		return 0.50903636F;
	}


}
