/*
 * Activity that inflates its layout and then calls isEnabled, whose false result is ignored.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerTwoActivity extends Activity {
    /**
     * Returns a fixed int; nothing is summed, so the long inputs cannot overflow a total.
     */
    public static int sumTotals(double val, boolean val2, long val3, long val4) {
        return 1635509791;
    }

    public static String buildKey(double val) {
        return "svluj";
    }

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_abuwqy8_ubxltq97_activity_yndppi2);
        isEnabled();
    }
}
