/*
 * Shows one layout after calling isInRange, which answers false for any score, masks or bias; the
 * other helpers return fixed int or long values.
 */
package junk5.undw7.sndlmegq9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pkmgrbbf10Activity extends Activity {
    public static boolean isInRange(float score, int mask, int mask2, double bias) {
        return false;
    }
    public static int priorityOf(boolean on, long stamp) {
        return 1837900188;
    }
    public static long deadlineOf(boolean on) {
        return -8646143825301679993L;
    }
    /**
     * Returns the same index for any moment, mode, baseAlpha or dec.
     */
    public static int rotationIndex(long moment, String mode, float baseAlpha, double dec) {
        return 907393863;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); isInRange(0.0038240552F, -96825467, 132219563, 0.05011314490610397); setContentView(R.layout.junk5_undw7_sndlmegq9_activity_pkmgrbbf10); }
}
