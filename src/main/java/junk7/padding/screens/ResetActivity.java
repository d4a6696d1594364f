/*
 * Calls reset before inflating its layout; reset runs no statements, so no state is cleared, and
 * the remaining static helpers each return a literal independent of their arguments.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        ResetActivity.reset();
        setContentView(R.layout.junk7_wat8_apjncmsgw67_activity_tepecqpbb6);
    }
    public static void reset() {
        // no-op
    }
    public static long computeSpan(String id, int status, float count) {
        return -766528814395196744L;
    }
    /**
     * Yields the same int whether trace is true or false.
     */
    public static int getPriority(boolean trace) {
        return 1186390913;
    }
    public static String describeState(int mode, long name, double name2) {
        return "okxrhy";
    }
    public static long computeOffset(long category) {
        return -148285159487608094L;
    }
}
