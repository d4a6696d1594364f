/*
 * An Activity that calls the empty static applyOffset with literal float and double values during
 * onCreate, then sets its layout; the call changes no state.
 */
package junk8.lau5.emtqgefcsdd11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vngesaqv5Activity extends Activity {

	public static void applyOffset(float residual, double total) {
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vngesaqv5Activity.applyOffset(0.13111025F, 0.22056828503964032);
		setContentView(R.layout.junk8_lau5_emtqgefcsdd11_activity_vngesaqv5);
	}

}
