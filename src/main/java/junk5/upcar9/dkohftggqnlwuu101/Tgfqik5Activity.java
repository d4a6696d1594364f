/*
 * Shows one layout on creation. estimateLevel, called first, returns a fixed double whatever its
 * four arguments are.
 */
package junk5.upcar9.dkohftggqnlwuu101;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tgfqik5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, so the layout does not depend on it.
		Tgfqik5Activity.estimateLevel(-6406861464377446786l, 0.8043908869489221, true, "oihuyht");

		setContentView(R.layout.junk5_upcar9_dkohftggqnlwuu101_activity_tgfqik5);
	}

	public static double estimateLevel(long timestamp, double weight, boolean enabled, String label) {
		double result = 0.3587436048221645;
		return result;
	}
}
