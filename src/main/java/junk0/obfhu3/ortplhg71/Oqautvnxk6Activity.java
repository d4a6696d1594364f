/*
 * Only sets its layout in onCreate; the one helper returns a fixed string for any count and is not
 * called.
 */
package junk0.obfhu3.ortplhg71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oqautvnxk6Activity extends Activity {

	public static String fixedText(int count) {
		return "bcefhrfbp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_obfhu3_ortplhg71_activity_oqautvnxk6);
	}

}
