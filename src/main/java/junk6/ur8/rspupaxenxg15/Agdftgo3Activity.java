/*
 * Shows a fixed layout when created, first calling computeYield and discarding the double it
 * returns.
 */
package junk6.ur8.rspupaxenxg15;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Agdftgo3Activity extends Activity {

	public static double computeBias(final long base, final int level) {
		return 0.7135384682880092d;
	}

	/**
	 * Both flags are ignored; all four true/false combinations yield the same constant.
	 */
	public static double computeYield(final boolean flag, final boolean value) {
		return 0.18587745077667384d;
	}

	public static double computeRate(final long base) {
		return 0.01429306158949939d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeYield(true, false);
		setContentView(R.layout.junk6_ur8_rspupaxenxg15_activity_agdftgo3);

	}

}
