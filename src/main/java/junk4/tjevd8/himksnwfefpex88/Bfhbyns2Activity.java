/*
 * Shows one screen from its own layout; onCreate runs the base setup, calls fixedText, which
 * returns a constant string, then sets the content view.
 */
package junk4.tjevd8.himksnwfefpex88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bfhbyns2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedText();
		setContentView(R.layout.junk4_tjevd8_himksnwfefpex88_activity_bfhbyns2);
	}

	/**
	 * Returns the same literal on every call and reads or changes no state.
	 */
	public static String fixedText() {
		return "rcj";
	}
}
