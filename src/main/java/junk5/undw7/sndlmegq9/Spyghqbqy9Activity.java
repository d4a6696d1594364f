/*
 * Calls toggleMode, which does nothing, then inflates one layout; budgetOf, modeName and
 * loadFactor return constants, and isSupported accepts every rate.
 */
package junk5.undw7.sndlmegq9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Spyghqbqy9Activity extends Activity {
    public static long budgetOf(double fanout, String mix, int count) {
        return 8804363680867574222L;
    }
    /**
     * primary has no effect on the returned name.
     */
    public static String modeName(boolean primary) {
        return "lqyaqiqrei";
    }
    public static double loadFactor(long tag) {
        return 0.526963177779114;
    }
    /**
     * Returns true even for NaN or negative rates.
     */
    public static boolean isSupported(double rate) {
        return true;
    }
    public static void toggleMode(int seed, boolean state) {
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); toggleMode(-1854470407, true); setContentView(R.layout.junk5_undw7_sndlmegq9_activity_spyghqbqy9); }
}
