package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class PressureActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calcPressure(-4848349111601044163L, 0.659748707776088);

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_ithgwewob13);

	}

	public static double calcPressure(long p, double q) {
		return 0.10921993564933585;
	}

	/**
	 * Returns a fixed negative int, and neither p nor q is read.
	 */
	public static int calcTilt(float p, double q) {
		return -1521139210;
	}

}
