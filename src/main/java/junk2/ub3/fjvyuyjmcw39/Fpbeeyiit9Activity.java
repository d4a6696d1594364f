/*
 * An activity whose onCreate calls isCheckedOut, which returns false for any input, before
 * inflating its single layout. getTotal and getTax return constants.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fpbeeyiit9Activity extends Activity {

	public static double getTotal(float volume, float min, float total, boolean score) {
		return 0.11170455175990268;
	}
	public static boolean isCheckedOut(boolean flag, String text, int size) {
		return false;
	}
	public static float getTax(double ratio, float value) {
		return 0.9595028F;
	}

	/**
	 * Has an empty body, as does applyDiscount, so calling either one changes no state.
	 */
	public static void clearItems() {
		
	}

	public static void applyDiscount(double ratio, float min) {
		
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				isCheckedOut(false, "ayyjryo", -2056733988);
		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_fpbeeyiit9);
	}
	

}
