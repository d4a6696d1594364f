/*
 * Shows one layout on creation after calling computeMargin, which returns a fixed float for every
 * flag combination; its result is discarded.
 */
package junk5.usbkg8.dwtcwyvkauhs89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Binxs2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Binxs2Activity.computeMargin(true, false);

		setContentView(R.layout.junk5_usbkg8_dwtcwyvkauhs89_activity_binxs2);
	}

	public static float computeMargin(boolean enabled, boolean flag) {
		float margin = 0.2759245f;
		return margin;
	}
}
