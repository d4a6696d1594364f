/*
 * Calls readIndexInt and drops its value before setting one fixed layout. All three static helpers
 * return constants, and two of them take no arguments at all.
 */
package junk7.stubs.basic;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class IndexStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIndexInt(0.5237461F, -1103560229, -7569892253607684067L);
		setContentView(R.layout.junk7_mgpx8_aivjan141_activity_fabgaeay5);
	}

	public static String readTitleString() {
		return "jefaosic";
	}

	public static int readIndexInt(float ratio, int index, long stamp) {
		return 768787244;
	}

	public static int readOffsetInt() {
		return -952747813;
	}
}
