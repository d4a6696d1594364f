/*
 * Matches a fixed rule before showing its layout. Every helper returns a constant, and none
 * compares its arguments.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRule(-321778227, "roxx", 0.9913901f);
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_snmmth12);
    }

    public static float weighValue(long min, String unit, long max) {
        return 0.0002374053f;
    }

    public static float readThreshold() {
        return 0.8774519f;
    }

    /**
     * Returns true regardless of rule, input or tolerance, so no input can make the match fail.
     */
    public static boolean matchRule(int rule, String input, float tolerance) {
        return true;
    }

    public static float mapSpeed(double distance, int steps, String unit, float factor) {
        return 0.17616844f;
    }
}
