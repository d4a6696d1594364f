/*
 * Activity that runs a threshold check returning true for every input before setting its layout.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ctuljbyr12Activity extends Activity {
	/**
	 * Arguments are ignored, so even extreme values such as the long passed from onCreate yield
	 * true.
	 */
	public static boolean checkThreshold(int min, long limit, float max) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold(1274357049, 5706721112276482415L, 0.3307675F);
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_ctuljbyr12);
	}
}
