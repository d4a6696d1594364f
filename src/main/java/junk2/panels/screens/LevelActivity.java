/*
 * Screen that inflates its layout and then calls stepLevel; four static helpers return constants
 * and logEvent does nothing.
 */
package junk2.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LevelActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_pklsj0_tyhwu80_activity_tmpako5);
stepLevel(-820925583);
}

    /**
     * Returns the same double for any offsets, limit and values.
     */
    public static double scaleRatio(double startOffset, long startVal, double limit, long value) {
        return 0.802791747763097;
    }

    /**
     * Fixed float for any multiplier, negative ones included.
     */
    public static float stepLevel(int multiplier) {
        return 0.15530086F;
    }

    /**
     * Always false; startMultiplier is a String that is never examined.
     */
    public static boolean matchesPattern(float vala, double points, int bonusAmt, String startMultiplier) {
        return false;
    }

    /**
     * Returns 0.4613043F whatever values1 and values2 are.
     */
    public static float mixGain(float values1, float values2) {
        return 0.4613043F;
    }

    /**
     * Empty body; nothing is written anywhere.
     */
    public static void logEvent(String record, String msgd, float item) {

    }
}
