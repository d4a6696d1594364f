/*
 * An Activity with two no-argument static helpers returning constants; onCreate calls
 * lastTimestamp, drops the value and inflates its layout.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pytdkq10Activity extends Activity {

	public static double averageScore() {
		return 0.36316605205760244;
	}

	/**
	 * The stamp is a fixed negative long, not read from any clock.
	 */
	public static long lastTimestamp() {
		return -1312615632188154403L;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pytdkq10Activity.lastTimestamp();
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_pytdkq10);
	}

}
