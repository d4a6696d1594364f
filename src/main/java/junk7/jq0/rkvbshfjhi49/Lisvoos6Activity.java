/*
 * An activity whose onCreate calls applyGain with two false flags and ignores its result before
 * inflating its layout; the other helpers return constants and onCreate does not call them.
 */
package junk7.jq0.rkvbshfjhi49;

import android.app.Activity;
import android.os.Bundle;

public class Lisvoos6Activity extends Activity {
    public static double sampleRate(long expectedTs, int probeTs, boolean sampleCount, float proposed) {
        return 0.589629239200302D;
    }

    /**
     * Always true, whatever the arguments.
     */
    public static boolean hasPreset(String sampleRate, long presetRate, String directories) {
        return true;
    }

    /**
     * Returns a constant; step, idx and factor are ignored.
     */
    public static int computeBands(double step, double idx, float factor) {
        return -300985354;
    }

    public static int findBand(int x, int y, long gain, String index) {
        return -869123891;
    }

    /**
     * Always true, so the flags passed from onCreate make no difference.
     */
    public static boolean applyGain(boolean recPeriods, boolean sampleCount) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyGain(false, false);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jq0_rkvbshfjhi49_activity_lisvoos6);
    }
}
