package junk8.hohgl4.lxfbhtxksylj127;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wclgeatp3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLabel(2019800058, "xscvqthdxr");
		setContentView(R.layout.junk8_hohgl4_lxfbhtxksylj127_activity_wclgeatp3);
	}

	/**
	 * Empty body, so nothing is stored or returned.
	 */
	public static void applyLabel(int total, String label) {
	}
}
