/*
 * Android activity that calls timerDelta with literal values, discards the double and then
 * inflates its layout; both timer helpers return constants that ignore their arguments.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Teidrnrw5Activity extends Activity {
    public static double timerDelta(String name, double mid, float stamp, boolean enabled) {
        return 0.5486650452240734;
    }
    /**
     * Same tick count for any level, value or queue.
     */
    public static int timerTicks(float level, float value, String queue) {
        return 209505064;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timerDelta("cgliexaa", 0.19034592649999194, 0.37568325F, true);
        setContentView(R.layout.junk4_acs3_pbagi150_activity_teidrnrw5);
    }
}
