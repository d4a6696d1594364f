/*
 * Calls writeRecord with literal arguments before setting its layout; writeRecord runs no
 * statements, so nothing is stored, and the other static helpers return fixed values.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class RecordActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        RecordActivity.writeRecord(-5886959112049472070L, "rls", 338793200, 0.3377761745970628);
        setContentView(R.layout.junk7_wat8_apjncmsgw67_activity_owoqiobg0);
    }
    public static float getFactor(double queue) {
        return 0.70219505F;
    }
    public static void writeRecord(long threshold, String key, int job, double limit) {
        // no-op
    }
    public static boolean isEnabled(boolean size, double offset) {
        return false;
    }
    /**
     * Returns the same double for any status string, including null or empty, without parsing it.
     */
    public static double parseScore(String status) {
        return 0.4055885032544252;
    }
}
