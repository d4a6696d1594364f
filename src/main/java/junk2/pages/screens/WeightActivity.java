/*
 * Screen that calls weightFor with a literal key before inflating its layout; each of its five
 * static helpers returns a constant.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class WeightActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
weightFor("vhyeb", 0.6421966068298537);
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_gujjjrtx10);
}

    /**
     * Returns 0.023795307F for any key and gain.
     */
    public static float weightFor(String key, double gain) {
        return 0.023795307F;
    }

    /**
     * Ignores all four inputs, so null idx or str strings are accepted.
     */
    public static float blendLevel(int blendAmt, String idx, String str, float thresh) {
        return 0.79958063F;
    }

    /**
     * Returns the same double for every initVal and endVal.
     */
    public static double scaleValue(double initVal, int endVal) {
        return 0.4897339562792331;
    }

    /**
     * Takes no input and always yields the same ratio.
     */
    public static double defaultRatio() {
        return 0.2632368167951129;
    }

    /**
     * Returns a fixed positive int; no string is scanned, so deltaCount and base may be null.
     */
    public static int countMatches(double initialDelta, String deltaCount, String base, double bonusDelta) {
        return 1078611760;
    }
}
