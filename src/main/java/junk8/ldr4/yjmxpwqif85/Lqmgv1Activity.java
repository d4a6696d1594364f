/*
 * An Activity whose onCreate calls scaleByIndex, ignores the double and sets its layout;
 * adjustBalance has an empty body.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lqmgv1Activity extends Activity {

	public static void adjustBalance(boolean level, float group, float key) {
	}

	/**
	 * Gives the same ratio for any index, negative ones included.
	 */
	public static double scaleByIndex(int cache) {
		return 0.48689186224120384;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Lqmgv1Activity.scaleByIndex(-1152716951);
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_lqmgv1);
	}

}
