/*
 * Calls isSupported, which always returns true, ignores that result, and then inflates the
 * activity's one layout.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rptyt13Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSupported();
		
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_rptyt13);
	}

	public static boolean isSupported() {
		return true;
	}


}
