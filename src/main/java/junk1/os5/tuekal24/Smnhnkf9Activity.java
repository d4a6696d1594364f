/*
 * Activity that calls resetCounters and then shows its layout. The void helpers resetCounters,
 * flushBuffers and pauseTimer return at once without touching any state, and stepCount and ratioOf
 * return constants for any input.
 */
package junk1.os5.tuekal24;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Smnhnkf9Activity extends Activity {
    public static void resetCounters() {
        return;
    }

    public static void flushBuffers() {
        return;
    }

    public static long stepCount(long start, int step) {
        return 2993245691166013485L;
    }

    public static void pauseTimer(int delay) {
        return;
    }

    /**
     * A zero total is harmless here because neither part nor total is read.
     */
    public static float ratioOf(long part, long total) {
        return 0.46775573F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters();
        int layoutId = R.layout.junk1_os5_tuekal24_activity_smnhnkf9;
        this.setContentView(layoutId);
        return;
    }
}
