/*
 * Calls computeTimestamp before setting the layout. The method ignores its int argument and
 * returns one fixed long, which onCreate does not keep, so the screen is the same either way.
 */
package junk3.vny0.orqcjvjxr6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Unpllwk2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimestamp(1396504068);
		
		this.setContentView(R.layout.junk3_vny0_orqcjvjxr6_activity_unpllwk2);
	}

	public static long computeTimestamp(int value) {
		return 3141718174022662476L;
	}


}
