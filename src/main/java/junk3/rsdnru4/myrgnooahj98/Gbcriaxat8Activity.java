/*
 * Sets its layout in onCreate and then calls scaleForDuration, which ignores the duration passed
 * and always returns 0.0842585F. That value is discarded, so the trailing call changes nothing on
 * screen.
 */
package junk3.rsdnru4.myrgnooahj98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gbcriaxat8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_rsdnru4_myrgnooahj98_activity_gbcriaxat8);
		scaleForDuration(6722549126878003250L);
	}

	public static float scaleForDuration(long duration) {
		return 0.0842585F;
	}


}
