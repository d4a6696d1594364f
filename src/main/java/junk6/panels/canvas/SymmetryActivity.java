/*
 * Displays a fixed layout as an Android screen; symmetryAxis returns 0.7039068571659094 for any
 * index, drift or strings, and onCreate calls it once after inflating the layout.
 */
package junk6.panels.canvas;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SymmetryActivity extends Activity {
	public static double symmetryAxis(long index, float drift, String docOpacity, String color) {
		return 0.7039068571659094;
	}
	@Override
	public void onCreate(Bundle surfaceWeightDate) {
		super.onCreate(surfaceWeightDate);
		setContentView(R.layout.junk6_rlmj1_rtbxy131_activity_ndldccnbg9);
		symmetryAxis(408741399060446209L, 0.74615586F, "rmsdylw", "elx");
	}

}
