/*
 * Shows one layout on creation. convertUnits and combineIds each return a fixed long whatever
 * their inputs, and applyThreshold has an empty body.
 */
package junk5.usbkg8.dwtcwyvkauhs89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cgeihm6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The converted amount is discarded before setContentView inflates the layout.
		Cgeihm6Activity.convertUnits(0.16303491110942658);

		setContentView(R.layout.junk5_usbkg8_dwtcwyvkauhs89_activity_cgeihm6);
	}

	public static long convertUnits(double amount) {
		long result = -6065762048715197558l;
		return result;
	}

	public static long combineIds(boolean flag, int level, int weight, long size) {
		long combined = 6442627360200449572l;
		return combined;
	}

	public static void applyThreshold(boolean flag, double amount, float level) {
	}
}
