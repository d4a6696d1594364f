/*
 * Calls readBias, which always returns 0.6957101F and whose result is dropped, and then sets the
 * activity's single layout.
 */
package junk3.vny0.orqcjvjxr6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hlqguqeko4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readBias();
		
		this.setContentView(R.layout.junk3_vny0_orqcjvjxr6_activity_hlqguqeko4);
	}

	public static float readBias() {
		return 0.6957101F;
	}


}
