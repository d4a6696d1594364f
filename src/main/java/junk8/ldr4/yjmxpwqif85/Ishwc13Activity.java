/*
 * An Activity with four static helpers that return fixed numbers and read none of their
 * parameters; onCreate calls none of them and only sets its layout.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ishwc13Activity extends Activity {

	/**
	 * The returned count is negative and identical on every call.
	 */
	public static int countItems() {
		return -1688376739;
	}

	public static float pickLabel(String group, String label, String total) {
		return 0.76777446F;
	}

	public static long spanLength(long seed, String cache, float total, boolean group) {
		return -8628020987460557564L;
	}

	public static float scoreOf(String group, boolean flag, double total, double label) {
		return 0.5347974F;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_ishwc13);
	}

}
