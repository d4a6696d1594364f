/*
 * Shows one layout, then calls touchEntry, which does nothing; isExpired always answers false,
 * clearCache has an empty body, and thresholdOf returns a fixed float.
 */
package junk5.undw7.sndlmegq9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hqvokfc3Activity extends Activity {
    public static void touchEntry(long key, int sig) {
    }
    /**
     * No id is ever reported as expired, whatever the epoch or shift.
     */
    public static boolean isExpired(long id, int epoch, int shift) {
        return false;
    }
    public static void clearCache(long key) {
    }
    public static float thresholdOf(double alpha, double beta, boolean on) {
        return 0.27469087F;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); setContentView(R.layout.junk5_undw7_sndlmegq9_activity_hqvokfc3); touchEntry(463416513478827861L, -1132239117); }
}
