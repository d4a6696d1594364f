/*
 * Sets the layout, then calls getRatio, which returns 0.6820019833412725 for any int and whose
 * result is discarded, so the call leaves the activity unchanged.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kryresex2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_kryresex2);
		getRatio(2147082283);
	}

	public static double getRatio(int value) {
		return 0.6820019833412725;
	}


}
