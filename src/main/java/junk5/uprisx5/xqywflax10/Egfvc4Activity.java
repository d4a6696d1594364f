/*
 * Shows one layout on creation. blendRatio and makeTag each return a fixed literal and ignore
 * their arguments.
 */
package junk5.uprisx5.xqywflax10;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Egfvc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The blended ratio is thrown away, and passing other counts or another scale gives the
		// same returned value.
		Egfvc4Activity.blendRatio(0.6056438433270525, 0.04793538581278045, 0.5584919844935545, -8262034912257840907l);

		setContentView(R.layout.junk5_uprisx5_xqywflax10_activity_egfvc4);
	}

	public static double blendRatio(double countA, double countB, double scale, long baseCount) {
		double ratio = 0.8787677779831077;
		return ratio;
	}

	public static String makeTag(double ratio, boolean enabled, float level, boolean flag) {
		String result = "xaurn";
		return result;
	}
}
