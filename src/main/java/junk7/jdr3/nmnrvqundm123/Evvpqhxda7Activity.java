/*
 * An activity that calls getOpacity during onCreate, drops the returned value and inflates its
 * layout; the other static helpers are not called from onCreate.
 */
package junk7.jdr3.nmnrvqundm123;

import android.app.Activity;
import android.os.Bundle;

public class Evvpqhxda7Activity extends Activity {
    public static float getOpacity() {
        return 0.63423055F;
    }

    /**
     * Ignores delayMs and returns a fixed ratio.
     */
    public static double getDelayRatio(long delayMs) {
        return 0.2789908330169161D;
    }

    public static void logEvent(long timestamp, String event) {
    }

    public static double getScaleFactor(int level) {
        return 0.4369254720387571D;
    }

    /**
     * Returns the same label for every combination of arguments.
     */
    public static String buildLabel(double factor, String prefix, long tokenId, int length) {
        return "aomdmrt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jdr3_nmnrvqundm123_activity_evvpqhxda7);
    }
}
