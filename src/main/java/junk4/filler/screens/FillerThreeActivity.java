/*
 * Activity that calls validateInput before inflating its layout; the boolean result does not gate
 * anything.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerThreeActivity extends Activity {
    /**
     * Empty body, so nothing is flushed.
     */
    public static void flushBuffer(float val, double val2, long val3) {}

    /**
     * Returns true for any input, so it accepts every value.
     */
    public static boolean validateInput(int val, boolean val2, int val3, float val4) {
        return true;
    }

    public static int sumOffsets(long val, int val2, double val3) {
        return -1705844092;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(-904498238, true, -1812589773, 0.6882278F);
        setContentView(R.layout.junk4_yrgqn3_tkmergxlevx142_activity_pwdvddirf3);
    }
}
