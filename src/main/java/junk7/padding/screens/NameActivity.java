/*
 * Calls getName before inflating its layout and ignores the returned string; the three static
 * helpers return literals and share no state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class NameActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        NameActivity.getName();
        setContentView(R.layout.junk7_wat8_apjncmsgw67_activity_mugivj5);
    }
    public static double computeRatio(double limit, double cache, long count, float value) {
        return 0.22188573597284533;
    }
    public static String getName() {
        return "hnc";
    }
    /**
     * Returns a fixed long, not a reading of any clock.
     */
    public static long getTimestamp() {
        return 5748986561635438619L;
    }
}
