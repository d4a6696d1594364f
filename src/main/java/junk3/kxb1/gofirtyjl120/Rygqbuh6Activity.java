/*
 * Only inflates its layout on creation; the two static helpers are not called from onCreate and
 * return constants.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rygqbuh6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_rygqbuh6);

	}

    public static float weighFactor(long stamp, double ratio) {
        return 0.67864746f;
    }

    /**
     * Both ratios are ignored, so equal or swapped ratios give one seed.
     */
    public static long pickSeed(boolean flag, double ratio, double ratio2) {
        return -2787154069099195254L;
    }
}
