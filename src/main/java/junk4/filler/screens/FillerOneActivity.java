/*
 * Activity that calls resetTimer and then inflates its layout in onCreate.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerOneActivity extends Activity {
    public static String buildLabel() {
        return "mxghq";
    }

    /**
     * Empty body, so the call in onCreate has no effect; the class holds no timer or other field
     * to reset.
     */
    public static void resetTimer(long val) {}

    public static float averageWeight(String val, long val2, float val3, int val4) {
        return 0.8604293F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(8826547500461880523L);
        setContentView(R.layout.junk4_yrgqn3_tkmergxlevx142_activity_livnl1);
    }
}
