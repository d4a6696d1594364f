/*
 * Shows one layout on creation. isValidKey returns true for any label, including null, and
 * normalizeText returns a fixed string.
 */
package junk5.uprisx5.xqywflax10;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jrtssfqs1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The validity result is ignored.
		Jrtssfqs1Activity.isValidKey("nchhxfmvyn");

		setContentView(R.layout.junk5_uprisx5_xqywflax10_activity_jrtssfqs1);
	}

	public static boolean isValidKey(String label) {
		boolean result = true;
		return result;
	}

	public static String normalizeText(String message) {
		String result = "msyen";
		return result;
	}
}
