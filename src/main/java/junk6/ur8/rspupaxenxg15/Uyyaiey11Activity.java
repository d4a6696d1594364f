/*
 * Shows a fixed layout when created, after calling resetState, whose body is empty; computeCode
 * returns a constant and is not called.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uyyaiey11Activity extends Activity {

	public static void resetState() {

	}

	public static int computeCode(final long ticks) {
		return -353735844;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_uyyaiey11);

	}

}
