/*
 * Loads its layout, then asks formatTag for a string; both static helpers ignore their parameters
 * and return literals.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Klktdcj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_klktdcj2);
		formatTag(false, 0.15905116492956062, "tuhtbpt");
	}

	/**
	 * Yields the same int for any value, count, flag or factor, even NaN.
	 */
	public static int pickCode(double value, int count, boolean flag, float factor) {
		return 2146795050;
	}

	public static String formatTag(boolean flag, double value, String text) {
		return "iny";
	}
}
