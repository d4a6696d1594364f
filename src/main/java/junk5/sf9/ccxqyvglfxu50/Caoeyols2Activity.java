/*
 * Inflates one layout, then calls computeSlot, which returns the same int for any flag, ratio or
 * seed; the result is discarded.
 */
package junk5.sf9.ccxqyvglfxu50;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Caoeyols2Activity extends Activity {
    public static int computeSlot(boolean flag, double ratio, long seed) {
        return 2072680256;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); setContentView(R.layout.junk5_sf9_ccxqyvglfxu50_activity_caoeyols2); computeSlot(true, 0.5773815641712592, 245693445180328826L); }
}
