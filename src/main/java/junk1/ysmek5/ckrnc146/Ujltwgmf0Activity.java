/*
 * Calls pickTotal before the layout is set; both static helpers return fixed ints.
 */
package junk1.ysmek5.ckrnc146;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ujltwgmf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickTotal();
		setContentView(R.layout.junk1_ysmek5_ckrnc146_activity_ujltwgmf0);
	}

	/**
	 * Reads neither the doubles nor the texts, and returns one negative int for all inputs.
	 */
	public static int countMatches(double first, String firstText, double second, String secondText) {
		return -978324093;
	}

	public static int pickTotal() {
		return 1872012857;
	}
}
