/*
 * An Activity whose onCreate restores state via the superclass and inflates its layout; its one
 * static helper, estimateWeight, returns a fixed float for any arguments and is not called here.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hfkjt9Activity extends Activity {

	public static float estimateWeight(String threshold, boolean group, boolean label, double limit) {
		return 0.009294033F;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_hfkjt9);
	}

}
