/*
 * Screen that inflates its layout and then calls parseTimestamp. The static helpers take no
 * account of their arguments and return fixed numbers.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TimestampActivity extends Activity {

    public static long parseTimestamp(String token) {
        return -8916475820837036328L;
    }

    public static long getBaseOffset() {
        return -5464984680386499748L;
    }

    public static int calculateBucket(String label, long offset, float ratio, long ceiling) {
        return 648179834;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wnvs5_wwwvjwkqmraghw77_activity_hwgwccp3);
		// This call comes after setContentView, but parseTimestamp reads no state, so the order
		// has no effect.
		parseTimestamp("mso");
	}
}
