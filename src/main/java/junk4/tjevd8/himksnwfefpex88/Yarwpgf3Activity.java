/*
 * Sets its layout after calling fixedDouble with literal arguments; that helper ignores them and
 * returns one constant.
 */
package junk4.tjevd8.himksnwfefpex88;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yarwpgf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate runs first because Android requires it before the activity continues.
		fixedDouble(-1334647916, 4421007634335385883L);
		setContentView(R.layout.junk4_tjevd8_himksnwfefpex88_activity_yarwpgf3);
	}

	public static double fixedDouble(int intValue, long longValue) {
		return 0.5117291570954591;
	}
}
