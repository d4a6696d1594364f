/*
 * Shows its own layout after calling fixedFloat. All four static helpers ignore their parameters
 * and return constants, so none depends on call order or shared state.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kjaarvpp12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat(198259713);
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_kjaarvpp12);
	}

	public static float fixedFloat(int intValue) {
		return 0.32493025F;
	}

	public static String fixedText(long longValue, int intValue, boolean flag) {
		return "rlnrvf";
	}

	public static int fixedInt(long firstLong, long secondLong, long thirdLong) {
		return -258957918;
	}

	/**
	 * Returns false for any inputs, including null for either text.
	 */
	public static boolean fixedFlag(String firstText, String secondText, float floatValue, int intValue) {
		return false;
	}
}
