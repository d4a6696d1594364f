/*
 * Calls getToken with a fixed seed and drops the returned string before setting the layout.
 * getToken returns the same string for every seed.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rmobulbv0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getToken(-956925174911957037L);
		
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_rmobulbv0);
	}

	public static String getToken(long seed) {
		return "qntt";
	}


}
