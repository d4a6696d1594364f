/*
 * Reads maxRetries before inflating the layout; each of the three helpers returns a literal, with
 * no computation or shared state.
 */
package junk1.ysmek5.ckrnc146;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Orrycl7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		maxRetries();
		setContentView(R.layout.junk1_ysmek5_ckrnc146_activity_orrycl7);
	}

	/**
	 * Returns the same negative int on every call.
	 */
	public static int maxRetries() {
		return -1691051880;
	}

	public static String fallbackName() {
		return "dsuodeyhc";
	}

	/**
	 * Neither string, nor the float or the long, shapes the output.
	 */
	public static String renderText(String first, float value, long number, String second) {
		return "npl";
	}
}
