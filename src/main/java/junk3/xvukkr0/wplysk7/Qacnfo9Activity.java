/*
 * Calls isReady, which returns true for every ratio and flag, discards the result, and then sets
 * the layout. measureWidth returns 0.20055538F however long the text or large the scale.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qacnfo9Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(0.869368441800696, true);
		
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_qacnfo9);
	}

	public static float measureWidth(String text, double scale) {
		return 0.20055538F;
	}

	public static boolean isReady(double ratio, boolean flag) {
		return true;
	}


}
