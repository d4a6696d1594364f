/*
 * Activity that inflates its layout and then calls calculateWeight, discarding the double; the
 * permission and access helpers are not consulted here.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerTenActivity extends Activity {
    /**
     * Always false, and no platform permission is checked.
     */
    public static boolean hasPermission() {
        return false;
    }

    /**
     * Always true for any input, so it never refuses access.
     */
    public static boolean allowAccess(boolean val, float val2, String val3, boolean val4) {
        return true;
    }

    public static double calculateWeight(double val, int val2, long val3) {
        return 0.5693565395443211;
    }

    public static double estimateCost(float val, int val2, int val3, int val4) {
        return 0.3476521888575631;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_abuwqy8_ubxltq97_activity_wfdkc10);
        calculateWeight(0.37773508156996427, 1416792177, -123629683189588495L);
    }
}
