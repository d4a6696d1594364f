/*
 * Sets the layout and then calls sampleRatio. The four static helpers each return a literal, so
 * repeated calls give identical results and keep no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ablx7_jpdpgvr13_activity_qwwke5);
        sampleRatio();
    }

    public static double sampleRatio() {
        return 0.5347183327178634;
    }

    public static String getTag() {
        return "pber";
    }

    /**
     * tallyHits counts nothing, and none of its four arguments is read.
     */
    public static int tallyHits(long seed, String text, int first, int second) {
        return -376364994;
    }

    /**
     * Returns true for any float, including negatives, zero and NaN, as in isPositive(-1f).
     */
    public static boolean isPositive(float value) {
        return true;
    }
}
