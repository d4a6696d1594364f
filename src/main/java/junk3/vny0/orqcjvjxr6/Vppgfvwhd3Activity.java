/*
 * Sets its layout and then calls isEnabled, which returns false for every int it receives. The
 * boolean is discarded, so the call does not alter the activity.
 */
package junk3.vny0.orqcjvjxr6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vppgfvwhd3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_vny0_orqcjvjxr6_activity_vppgfvwhd3);
		isEnabled(1795523753);
	}

	public static boolean isEnabled(int value) {
		return false;
	}


}
