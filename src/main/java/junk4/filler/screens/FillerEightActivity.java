/*
 * Activity that inflates one layout in onCreate and then calls generateSeed, dropping its result.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerEightActivity extends Activity {
    /**
     * Each static helper here ignores its parameters and returns a fixed literal, so the result is
     * the same for any input, for example false here.
     */
    public static boolean isWithinBounds(float val, long val2, long val3) {
        return false;
    }

    public static long hashPair(int val, boolean val2) {
        return 9060567930533496520L;
    }

    public static long generateSeed(int val) {
        return -6148109747474017014L;
    }

    public static long offsetStamp(long val, int val2) {
        return -3703432011990864026L;
    }

    public static float normalizeLevel(boolean val, int val2) {
        return 0.8770208F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yrgqn3_tkmergxlevx142_activity_rrtndd8);
        generateSeed(-2061622847);
    }
}
