/*
 * Calls getVersionCode, which always returns the negative int -875890190, and discards it before
 * setting the layout. encodeLabel returns one fixed string whatever ratio, flag, label or factor
 * it gets.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ioawvsn4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getVersionCode();
		
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_ioawvsn4);
	}

	public static String encodeLabel(double ratio, boolean flag, String label, float factor) {
		return "cqlvqdh";
	}

	public static int getVersionCode() {
		return -875890190;
	}


}
