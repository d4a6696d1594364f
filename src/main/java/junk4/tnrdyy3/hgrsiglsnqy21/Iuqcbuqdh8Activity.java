/*
 * Displays its own layout after calling fixedFlag, which returns true for every input. The text
 * helper likewise returns one fixed string.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iuqcbuqdh8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFlag(0.5251836865081037, false, 133299454);
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_iuqcbuqdh8);
	}

	/**
	 * The double, flag and int are not read, so the result is true in every case.
	 */
	public static boolean fixedFlag(double doubleValue, boolean flag, int intValue) {
		return true;
	}

	public static String fixedText(boolean flag, int intValue) {
		return "jpinmgto";
	}
}
