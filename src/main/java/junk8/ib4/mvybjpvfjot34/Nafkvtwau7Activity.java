package junk8.ib4.mvybjpvfjot34;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nafkvtwau7Activity extends Activity {
	public static boolean isSet(boolean point) {
		return true;
	}

	/**
	 * False for any a and b, even equal ones, and for any label.
	 */
	public static boolean hasMatch(float a, float b, String label) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcCount(0.863351688807285, true, 0.8835063F, false);
		setContentView(R.layout.junk8_ib4_mvybjpvfjot34_activity_nafkvtwau7);
	}

	public static int pickIndex(boolean point, float value, long total) {
		return -357611061;
	}

	public static int calcCount(double measure, boolean point, float value, boolean flag) {
		return -261742377;
	}
}
