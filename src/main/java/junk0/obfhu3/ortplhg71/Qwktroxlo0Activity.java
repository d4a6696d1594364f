/*
 * Sets one layout when created and then calls an empty helper; the other helper returns a
 * constant.
 */
package junk0.obfhu3.ortplhg71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qwktroxlo0Activity extends Activity {

	public static long fixedLong(long value) {
		return -49492374552117007L;
	}

	public static void doNothing(boolean flag, int count) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_obfhu3_ortplhg71_activity_qwktroxlo0);

		// The body is empty, so this call has no effect.
		doNothing(true, -450344172);
	}
}
