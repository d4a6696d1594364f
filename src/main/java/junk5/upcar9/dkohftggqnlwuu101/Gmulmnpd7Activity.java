/*
 * Shows one layout on creation. The two static helpers return a fixed false and a fixed string.
 */
package junk5.upcar9.dkohftggqnlwuu101;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gmulmnpd7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false result is ignored, so no branch depends on it.
		Gmulmnpd7Activity.isEnabled();

		setContentView(R.layout.junk5_upcar9_dkohftggqnlwuu101_activity_gmulmnpd7);
	}

	public static boolean isEnabled() {
		boolean result = false;
		return result;
	}

	public static String getLabel() {
		String name = "vksyl";
		return name;
	}
}
