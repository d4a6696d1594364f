/*
 * Activity that calls currentCode before inflating its layout in onCreate; the returned int is not
 * stored or used.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerFiveActivity extends Activity {
    /**
     * Every helper returns a constant regardless of arguments, so null or empty Strings cannot
     * cause an exception here.
     */
    public static int countMatches(float val, String val2, String val3) {
        return -224350126;
    }

    public static boolean checkRange(long val, boolean val2, long val3, float val4) {
        return true;
    }

    public static int currentCode() {
        return -351929988;
    }

    public static long deriveToken(boolean val, double val2, String val3, int val4) {
        return -1506882854618665048L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentCode();
        setContentView(R.layout.junk4_yrgqn3_tkmergxlevx142_activity_lhhepjgrb5);
    }
}
