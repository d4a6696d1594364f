/*
 * Builds a title string before inflating the layout; like the other two static helpers, makeTitle
 * returns a literal that is fixed for all arguments.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mjiebfd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeTitle(0.75911665f, true, -6180496868771462946L);
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_mjiebfd6);
	}

	public static String makeTitle(float value, boolean flag, long number) {
		return "cuwl";
	}

	/**
	 * A null text or zero weight gives the same double, since neither is read.
	 */
	public static double sumWeights(String text, float weight) {
		return 0.3903469812445717;
	}

	/**
	 * Returns one literal whatever number, value or factor is passed.
	 */
	public static String describeItem(long number, double value, float factor) {
		return "xvf";
	}
}
