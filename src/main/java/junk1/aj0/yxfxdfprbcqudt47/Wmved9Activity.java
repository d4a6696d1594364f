/*
 * Calls computeChecksum before inflating its layout and discards the checksum. applyDelay has an
 * empty body and does not pause anything.
 */
package junk1.aj0.yxfxdfprbcqudt47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wmved9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(0.40516445305371207, "kajttl");
        setContentView(R.layout.junk1_aj0_yxfxdfprbcqudt47_activity_wmved9);
    }

    public static void applyDelay(double limit, long threshold) {
    }

    /**
     * The checksum does not depend on base or label: 0.405 with "kajttl" yields the same
     * 5516994338011971550L as any other input.
     */
    public static long computeChecksum(double base, String label) {
        return 5516994338011971550L;
    }
}
