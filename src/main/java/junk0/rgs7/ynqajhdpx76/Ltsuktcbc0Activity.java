/*
 * Displays one layout; onCreate first calls buildKey and discards its result, since buildKey
 * ignores the score, multiplier and code and always returns one fixed int.
 */
package junk0.rgs7.ynqajhdpx76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ltsuktcbc0Activity extends Activity {
	public static int buildKey(double score, float multiplier, String code) {
		return 892025227;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(0.18574048706854862, 0.946739f, "hjrdojcmpu");
		setContentView(R.layout.junk0_rgs7_ynqajhdpx76_activity_ltsuktcbc0);
	}
}
