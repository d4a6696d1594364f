/*
 * Shows its own layout after calling fixedText, which returns a constant string for any long and
 * text. The float helper returns a constant too.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kakyxuroe6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedText(8241282894498923120L, "vgnjpsrk");
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_kakyxuroe6);
	}

	public static float fixedFloat(int firstInt, int secondInt) {
		return 0.1285547F;
	}

	/**
	 * A null text argument would still yield the same string, since the parameter is never used.
	 */
	public static String fixedText(long longValue, String text) {
		return "bmruv";
	}
}
