/*
 * Android activity that passes a literal long to lakeDepth, drops the float result and then
 * inflates its layout; all four static helpers return constants regardless of their inputs.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ltnmvy2Activity extends Activity {
    public static double jumpDistance(long value, int key, int end) {
        return 0.3937202370321866;
    }
    public static long landingTime(String tag, int start) {
        return 8438264680318197680L;
    }
    public static float lakeDepth(long rate) {
        return 0.4549144F;
    }
    public static int lakeLevel() {
        return 592646123;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lakeDepth ignores its argument, so this value has no effect.
        lakeDepth(-5884866579177399133L);
        setContentView(R.layout.junk4_acs3_pbagi150_activity_ltnmvy2);
    }
}
