/*
 * Shows one layout on creation after calling getRetryCount, which returns a fixed negative int
 * that is discarded.
 */
package junk5.usbkg8.dwtcwyvkauhs89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lloud0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Lloud0Activity.getRetryCount();

		setContentView(R.layout.junk5_usbkg8_dwtcwyvkauhs89_activity_lloud0);
	}

	public static int getRetryCount() {
		int count = -994393009;
		return count;
	}
}
