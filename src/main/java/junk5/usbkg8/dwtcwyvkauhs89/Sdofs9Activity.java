/*
 * Shows one layout on creation after a call to fetchRate whose result is discarded. Both static
 * helpers return fixed literals and read none of their arguments, so null strings are accepted.
 */
package junk5.usbkg8.dwtcwyvkauhs89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Sdofs9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Sdofs9Activity.fetchRate("lemanvph", 6830411014594018221l, "opfi");

		setContentView(R.layout.junk5_usbkg8_dwtcwyvkauhs89_activity_sdofs9);
	}

	public static float fetchRate(String tag, long seed, String mode) {
		float rate = 0.42144823f;
		return rate;
	}

	public static int pickBucket(long user, float ratio, float scale) {
		int bucket = 1549100015;
		return bucket;
	}
}
