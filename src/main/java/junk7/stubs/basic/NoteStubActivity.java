/*
 * Calls readNoteString with fixed arguments and drops its result before inflating one layout. The
 * helper returns the same string no matter which arguments it gets.
 */
package junk7.stubs.basic;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class NoteStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readNoteString(0.15250617F, "vgd", -2790402114237132844L, 0.8379320431085375);
		setContentView(R.layout.junk7_mgpx8_aivjan141_activity_qlcysxehg10);
	}

	public static String readNoteString(float ratio, String note, long stamp, double weight) {
		return "rybinxf";
	}
}
