/*
 * Sets its layout and then calls computeRate, which returns 0.0809115055840749 for either flag
 * value and whose result is dropped. applyScale has an empty body.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ykupgun7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_ykupgun7);
		computeRate(false);
	}

	public static void applyScale(double scale) {
	}

	public static double computeRate(boolean flag) {
		return 0.0809115055840749;
	}


}
