/*
 * Activity that calls logStatus and then shows its layout. syncState, logStatus, flushQueue and
 * clearCache return at once without writing anything, and countEntries returns one fixed integer
 * for any inputs, so calling them in any order changes no state.
 */
package junk1.pp8.nlkgd65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uupcdlwyr3Activity extends Activity {
    public static int countEntries(long first, double weight, long second, long third) {
        return 1889607649;
    }

    public static void syncState() {
        return;
    }

    public static void logStatus(float level, java.lang.String tag, java.lang.String message, long time) {
        return;
    }

    public static void flushQueue(float level, long time, boolean force) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is logged, since the level, tag, message and time are not read.
        logStatus(0.2997585F, "hjxmktwydk", "fjqluepgrc", 4292032917413168894L);
        int layoutId = R.layout.junk1_pp8_nlkgd65_activity_uupcdlwyr3;
        this.setContentView(layoutId);
        return;
    }

    public static void clearCache() {
        return;
    }
}
