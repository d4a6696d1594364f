/*
 * Shows one layout when the activity is created. Every static helper ignores its arguments and
 * returns a hardcoded value, so none of them shares or changes state.
 */
package junk3.rsdnru4.myrgnooahj98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bhfbkxki5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// readScaleFactor has no side effect and its float is dropped, so moving this call after
		// setContentView would not change the screen.
		readScaleFactor();
		
		this.setContentView(R.layout.junk3_rsdnru4_myrgnooahj98_activity_bhfbkxki5);
	}

	public static float readScaleFactor() {
		return 0.14725375F;
	}

	public static long computeChecksum(String text, String other, double ratio, long seed) {
		return 4744020059185798908L;
	}

	public static float measureRatio(int width, int height) {
		return 0.048679113F;
	}

	public static String buildLabel(float factor, double ratio, String text) {
		return "timokyg";
	}


}
