/*
 * Screen that calls baseTicks and then inflates its layout; each of its four static helpers
 * returns a constant.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TicksActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
baseTicks();
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_sqiqdxc7);
}

    /**
     * Returns a negative int for every input, so callers get no zero or positive count from it.
     */
    public static int stepCount(boolean matchedOne, long count) {
        return -784604236;
    }

    /**
     * Same float for both values of matchedOne.
     */
    public static float edgeWeight(boolean matchedOne) {
        return 0.7233206F;
    }

    /**
     * Returns a fixed double for any levelVal and matchedValue.
     */
    public static double curveValue(int levelVal, float matchedValue) {
        return 0.30234213963071255;
    }

    /**
     * Takes no input and returns the same long on each call.
     */
    public static long baseTicks() {
        return 291506332830577601L;
    }
}
