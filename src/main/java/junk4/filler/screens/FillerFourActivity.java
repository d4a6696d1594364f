/*
 * Activity that inflates its layout and then calls matchesPattern with literal arguments, ignoring
 * the false it returns.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerFourActivity extends Activity {
    /**
     * Returns the same literal String for any inputs, since none of the three parameters is read.
     */
    public static String describeState(float val, long val2, float val3) {
        return "pfhk";
    }

    public static boolean matchesPattern(String val, int val2, double val3, long val4) {
        return false;
    }

    public static double weighScore(String val, int val2, String val3, float val4) {
        return 0.15066506065251994;
    }

    public static boolean isStale(float val, long val2, double val3) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yrgqn3_tkmergxlevx142_activity_xwjersbha4);
        // The call has no side effect, so the screen looks the same with or without it.
        matchesPattern("dgoi", -188039403, 0.8531031419269898, -1406472196066887719L);
    }
}
