/*
 * Activity that calls getSelectedName before inflating its layout; all three getters return
 * constants.
 */
package junk1.tnakf0.lcmkbfp53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pwdtfqyi5Activity extends Activity {
	/**
	 * Returns a fixed int on every call.
	 */
	public static int getMaxItems() {
		return 1414305860;
	}
	/**
	 * No selection is tracked; the same string comes back each time.
	 */
	public static String getSelectedName() {
		return "ixf";
	}
	public static long getTimestamp() {
		return 3603347042230233062L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSelectedName();
		setContentView(R.layout.junk1_tnakf0_lcmkbfp53_activity_pwdtfqyi5);
	}
}
