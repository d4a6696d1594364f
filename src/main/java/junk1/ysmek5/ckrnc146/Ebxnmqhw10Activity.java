/*
 * Sets one layout; pickLimit returns a fixed int for either flag and is not called here.
 */
package junk1.ysmek5.ckrnc146;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ebxnmqhw10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_ysmek5_ckrnc146_activity_ebxnmqhw10);
	}

	public static int pickLimit(boolean flag) {
		return 18221412;
	}
}
