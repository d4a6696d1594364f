/*
 * Inflates one layout in onCreate and then calls getHeader, whose string result is discarded. Each
 * of the four static helpers returns a single constant without reading any argument: a string, or
 * 0.8464901F for scaleLabel. They share no state and can be called in any order.
 */
package junk3.vny0.orqcjvjxr6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Blufry0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_vny0_orqcjvjxr6_activity_blufry0);
		getHeader();
	}

	public static String renderMessage(boolean flag, float factor, String text, boolean other) {
		return "scrfaypat";
	}

	public static float scaleLabel(float factor, String label) {
		return 0.8464901F;
	}

	public static String getHeader() {
		return "ckelbgobs";
	}

	public static String makeFooter(float factor, long time) {
		return "bpqmmh";
	}


}
