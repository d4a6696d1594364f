/*
 * Inflates one layout after calling parseRatio, which returns 0.742432745646531 for any text and
 * whose result is dropped. pickIndex returns one fixed int whatever its inputs, and logEvent has
 * an empty body, so nothing is recorded.
 */
package junk3.rsdnru4.myrgnooahj98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rvlxmxxly7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseRatio("nvs");
		
		this.setContentView(R.layout.junk3_rsdnru4_myrgnooahj98_activity_rvlxmxxly7);
	}

	public static int pickIndex(boolean flag, double ratio, float width, float height) {
		return 1435571739;
	}

	public static double parseRatio(String text) {
		return 0.742432745646531;
	}

	public static void logEvent(long time, double value, String message) {
	}


}
