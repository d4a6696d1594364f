/*
 * Shows one layout on creation after calling getLocale, which returns a fixed short string that is
 * then discarded.
 */
package junk5.usbkg8.dwtcwyvkauhs89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cjugv8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cjugv8Activity.getLocale();

		setContentView(R.layout.junk5_usbkg8_dwtcwyvkauhs89_activity_cjugv8);
	}

	public static String getLocale() {
		String result = "myurw";
		return result;
	}
}
