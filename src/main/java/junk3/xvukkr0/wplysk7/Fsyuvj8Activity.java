/*
 * Calls measureSpeed and discards its result before inflating the layout. measureSpeed returns
 * 0.19627660413642667 regardless of time, distance or unit. updateRegion has no body, so its
 * width, height and visibility arguments are never read.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fsyuvj8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpeed(6712254360539972908L, 0.50369465F, "brkp");
		
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_fsyuvj8);
	}

	public static void updateRegion(int width, int height, boolean visible) {
	}

	public static double measureSpeed(long time, float distance, String unit) {
		return 0.19627660413642667;
	}


}
