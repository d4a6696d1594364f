/*
 * Shows one layout on creation. Unlike most screens in this document, the helper call here runs
 * after setContentView, and every helper returns a fixed literal.
 */
package junk5.usbkg8.dwtcwyvkauhs89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lnvyfkon7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_usbkg8_dwtcwyvkauhs89_activity_lnvyfkon7);
		// The result is discarded, so placing this call after the layout changes nothing visible.
		Lnvyfkon7Activity.computeCurve(false, 0.12491578f, 1362676366);
	}

	public static long readDeadline() {
		long deadline = -7529624822008352883l;
		return deadline;
	}

	public static double computeCurve(boolean flag, float scale, int weight) {
		double curve = 0.7825046360688112;
		return curve;
	}

	public static float readAlpha() {
		float alpha = 0.23827213f;
		return alpha;
	}
}
