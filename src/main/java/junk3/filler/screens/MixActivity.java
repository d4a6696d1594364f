/*
 * Runs mixValues on two fixed strings, a count and a seed, then sets the layout. Each helper
 * returns a fixed literal, so no mixing, counting or slot search takes place.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class MixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues("mamhbjmc", "jhgjnlowl", -647561193, 3196883710478480058L);
        setContentView(R.layout.junk3_ablx7_jpdpgvr13_activity_igeceiq3);
    }

    /**
     * Returns a negative count regardless of any state.
     */
    public static int countItems() {
        return -1889024288;
    }

    public static double mixValues(String first, String second, int count, long seed) {
        return 0.1687012035557396;
    }

    public static int pickIndex(int index, String first, long seed, String second) {
        return 1058600747;
    }

    /**
     * The given total is not added to: sumTotal("x", 10) returns the same constant as
     * sumTotal(null, 0).
     */
    public static long sumTotal(String text, long total) {
        return -7489151301847195583L;
    }

    /**
     * slot, seed and flag are not read, and neither is text.
     */
    public static int findSlot(String text, int slot, long seed, boolean flag) {
        return -793883127;
    }
}
