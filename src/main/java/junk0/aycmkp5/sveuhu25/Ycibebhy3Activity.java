/*
 * Inflates a single layout after calling computeRate, which returns the same double literal for
 * any subtitle or altitude, null subtitle included.
 */
package junk0.aycmkp5.sveuhu25;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ycibebhy3Activity extends Activity {

	public static double computeRate(final String subTitle, final float altitude) {
		return 0.5239505298851495003D;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final double baseRate = computeRate("gnw", 0.08778989315032958984F);
		setContentView(R.layout.junk0_aycmkp5_sveuhu25_activity_ycibebhy3);
	}
}
