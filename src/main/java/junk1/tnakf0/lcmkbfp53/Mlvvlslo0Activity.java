/*
 * Activity that calls computeCode with literal sizes and a label, then inflates its layout.
 */
package junk1.tnakf0.lcmkbfp53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mlvvlslo0Activity extends Activity {
	/**
	 * Height, width and label are not read; the result is a fixed negative int.
	 */
	public static int computeCode(float height, float width, String label) {
		return -1566278115;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(0.40995467F, 0.2335208F, "uejayfgund");
		setContentView(R.layout.junk1_tnakf0_lcmkbfp53_activity_mlvvlslo0);
	}
}
