/*
 * Activity whose onCreate passes three local constants to blendLevels, discards the result and
 * inflates its layout. The static helpers read no inputs and return constant values.
 */
package junk0.rlnwgf2.foepcr82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ffmtvgms4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double value = 0.8921323189526998;
        long timeStamp = 7186937670574140308L;
        double weight = 0.6280097235254154;
        blendLevels(value, timeStamp, weight);

        setContentView(R.layout.junk0_rlnwgf2_foepcr82_activity_ffmtvgms4);
    }

    public static long seedValue() {
        return 6804200474086242065L;
    }

    public static double blendLevels(double value, long timeStamp, double weight) {
        return 0.18194686469852117;
    }

    /**
     * Returns false for every value and score.
     */
    public static boolean isInRange(double value, float score) {
        return false;
    }

}
