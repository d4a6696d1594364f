/*
 * Calls getLimit before setting its layout and discards the int; the static helpers each return a
 * fixed value and never read their parameters.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        LimitActivity.getLimit();
        setContentView(R.layout.junk7_wat8_apjncmsgw67_activity_mbarlk7);
    }
    public static double getRate(int size) {
        return 0.6199002028119477;
    }
    /**
     * Returns false for every combination of arguments, so callers never get a match.
     */
    public static boolean isMatch(String prefix, String seed, double trace) {
        return false;
    }
    public static String formatLabel(long name, double job, float weight) {
        return "hrtsyhvda";
    }
    public static int getLimit() {
        return -444766968;
    }
}
