/*
 * An Activity whose onCreate calls baseWeight, which returns the same float each time, discards it
 * and then sets its layout.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iydhbsg11Activity extends Activity {

	public static float baseWeight() {
		return 0.98112607F;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Iydhbsg11Activity.baseWeight();
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_iydhbsg11);
	}

}
