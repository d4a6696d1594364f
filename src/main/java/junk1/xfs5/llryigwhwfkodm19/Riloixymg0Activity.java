/*
 * Invokes an empty static method, then sets the content view; the call leaves no state behind.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Riloixymg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearBuffer();
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_riloixymg0);
	}

	/**
	 * Has no body, so it can be called any number of times with the same outcome.
	 */
	public static void clearBuffer() {
	}
}
