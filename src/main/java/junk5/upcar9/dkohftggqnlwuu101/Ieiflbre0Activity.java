/*
 * Shows one layout on creation. Both static helpers ignore their arguments and return fixed
 * literals: a negative int and a short string.
 */
package junk5.upcar9.dkohftggqnlwuu101;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ieiflbre0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The count result is discarded before the layout is set.
		Ieiflbre0Activity.countItems(false, 0.44208586f, 0.2136166716366431, true);

		setContentView(R.layout.junk5_upcar9_dkohftggqnlwuu101_activity_ieiflbre0);
	}

	public static int countItems(boolean flag, float weight, double ratio, boolean extra) {
		int result = -29232953;
		return result;
	}

	public static String formatName(long user, String email) {
		String text = "obnk";
		return text;
	}
}
