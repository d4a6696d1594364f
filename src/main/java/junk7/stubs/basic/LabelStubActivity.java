/*
 * Calls readLabelString, ignoring the returned text, then shows one fixed layout. The helper
 * always returns the same string.
 */
package junk7.stubs.basic;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LabelStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLabelString();
		setContentView(R.layout.junk7_mgpx8_aivjan141_activity_bihfn7);
	}

	public static String readLabelString() {
		return "rcckktaxg";
	}
}
