/*
 * Builds a screen from one layout; onCreate first calls getIndex and drops the int it returns, and
 * all five static helpers give fixed values that do not depend on their parameters.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlankTenActivity extends Activity {
    public static float getScore() {
        return 0.7905175f;
    }

    /**
     * Returns one positive int for any arguments, so a null str or negative i cannot cause an
     * exception here.
     */
    public static int getIndex(String str, float f, int i, double d) {
        return 897201473;
    }

    /**
     * Ignores value, even Long.MIN_VALUE or zero, and returns a fixed double.
     */
    public static double getFactor(long value) {
        return 0.04133330531808288d;
    }

    /**
     * The limit does not vary with str or d; every call yields the same int.
     */
    public static int getLimit(String str, double d) {
        return 62826866;
    }

    public static double getGain(float f) {
        return 0.5982297080754068d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only called for effect, and since getIndex has none, removing it would not change what
        // the screen shows.
        getIndex("fsqnov", 0.07216483f, 800295217, 0.9523432837514537d);
        setContentView(R.layout.junk7_ka9_vesdkcyhjlsgq61_activity_ntjfmxivs10);
    }
}
