/*
 * An Activity exposing four static helpers that each return a fixed value irrespective of
 * arguments; onCreate only restores state through the superclass and sets its layout, calling none
 * of the helpers.
 */
package junk8.lau5.emtqgefcsdd11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ligvj1Activity extends Activity {

	/**
	 * A null label still gives the same non-null string, since no argument is read.
	 */
	public static String formatName(String label, int group, boolean cache, boolean closed) {
		return "wqypkdtgk";
	}

	public static long readDelay(boolean closed, double total) {
		return -4811339089706623791L;
	}

	public static float offsetValue(int group, double total, float threshold) {
		return 0.28238624F;
	}

	public static float scaleFactor(long start, int group, long cache, int seed) {
		return 0.9867182F;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lau5_emtqgefcsdd11_activity_ligvj1);
	}

}
