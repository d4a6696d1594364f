package junk3.hb8.scoviaaj8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Only inflates its layout; savedInstanceState is passed through to super and not read here.
 */
public class Loicx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required call; the framework throws SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        // Has no side effects and its result is dropped, so it cannot change what setContentView
        // shows.
        isReady(-4187136409227664999L, false, 0.5911688F);
        setContentView(R.layout.junk3_hb8_scoviaaj8_activity_loicx3);
    }


    /**
     * No parameter affects the result; any key, flag or scale gives true.
     */
    public static boolean isReady(long key, boolean enabled, float scale) {
        // Unconditional return; the result is ignored by onCreate
        return true;
    }

    public static double measureOffset(long offset, String label) {
        // Dead function - returns constant
        return 0.16552430518346262;
    }

    public static double weightFor(boolean enabled) {
        // Dead function - returns constant
        return 0.9061347025111324;
    }

    public static int sumSamples(long count, float scale, double threshold, long offset) {
        // Dead function - returns constant
        return -44663726;
    }
}
