/*
 * An Activity whose onCreate calls announce with a literal string and then sets its layout;
 * announce and recordSample have empty bodies.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pmyredl2Activity extends Activity {

	public static void announce(String level) {
	}

	/**
	 * Returns the same negative limit on every call.
	 */
	public static int fetchLimit() {
		return -1962639186;
	}

	public static void recordSample(long level, double limit) {
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pmyredl2Activity.announce("btt");
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_pmyredl2);
	}

}
