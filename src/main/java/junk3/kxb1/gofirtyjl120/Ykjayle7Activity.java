/*
 * Calls estimateRadius before inflating the layout; each helper returns a constant regardless of
 * its arguments.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ykjayle7Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRadius(0.1257335f);
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_ykjayle7);

	}

    public static double estimateRadius(float scale) {
        return 0.5917952402735811;
    }

    public static float sampleGain(boolean flag) {
        return 0.8774563f;
    }

    /**
     * Neither stamp is added or compared, so no overflow occurs even for extreme values.
     */
    public static long accumulateTime(long stamp, long stamp2, float scale) {
        return 7527159643952526791L;
    }

    /**
     * Label may be null since it is never read.
     */
    public static long deriveToken(long stamp, String label, double ratio) {
        return 2320231377656887278L;
    }
}
