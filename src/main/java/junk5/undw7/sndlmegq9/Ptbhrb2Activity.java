/*
 * Inflates one layout after calling combineStamps, whose long result is discarded; rateFor and
 * titleText also return constants.
 */
package junk5.undw7.sndlmegq9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ptbhrb2Activity extends Activity {
    /**
     * left, right, salt and basis do not influence the result, so any combination yields one fixed
     * long.
     */
    public static long combineStamps(long left, long right, int salt, long basis) {
        return -4929406669286667126L;
    }
    public static double rateFor(boolean on, String mode) {
        return 0.17899809791431665;
    }
    public static String titleText() {
        return "gxysb";
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); combineStamps(-8083480833853663362L, -6846690190677060719L, -2144111331, 505666407589983825L); setContentView(R.layout.junk5_undw7_sndlmegq9_activity_ptbhrb2); }
}
