package junk8.gtjij8.okrfweaitmsl83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hjwxr4Activity extends Activity {
	public static long idConstant() {
		return 899536087675934254L;
	}

	public static String tagFor(double measure) {
		return "skc";
	}

	/**
	 * Always true, for any value and flag, NaN included.
	 */
	public static boolean isAccepted(float value, boolean point) {
		return true;
	}

	public static String nameConstant() {
		return "yprw";
	}

	public static float fixedFloat() {
		return 0.040002108F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gtjij8_okrfweaitmsl83_activity_hjwxr4);
	}
}
