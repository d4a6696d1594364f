/*
 * Screen that calls describeMode on literal inputs before setting its layout; its three static
 * helpers return constants.
 */
package junk2.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ModeActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
describeMode(2273578935064459115L, -1206579897);
setContentView(R.layout.junk2_pklsj0_tyhwu80_activity_eshwfylk1);
}

    /**
     * Always true; none of the four inputs affects it.
     */
    public static boolean passesGate(boolean containsOne, double vala, double initialVal, long value) {
        return true;
    }

    /**
     * Returns the same string for any value and startMultiplier.
     */
    public static String describeMode(long value, int startMultiplier) {
        return "bjwtnh";
    }

    /**
     * Always false; it reads no state.
     */
    public static boolean isIdle() {
        return false;
    }
}
