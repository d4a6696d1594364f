/*
 * Shows one layout on creation after calling deriveToken, which returns the same negative long for
 * any weight and flag; the token is discarded.
 */
package junk5.usbkg8.dwtcwyvkauhs89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cbphqq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cbphqq4Activity.deriveToken(0.5381044953649796, false);

		setContentView(R.layout.junk5_usbkg8_dwtcwyvkauhs89_activity_cbphqq4);
	}

	public static long deriveToken(double weight, boolean flag) {
		long token = -7356393418202259029l;
		return token;
	}
}
