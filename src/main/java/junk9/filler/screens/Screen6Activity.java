/*
 * Scales a pair of fixed floats on creation and then sets its layout. All five helpers ignore
 * their inputs: four return constants and logEvent does nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.8067686f, 0.6881613f);
        setContentView(R.layout.junk9_tj3_kmvlang41_activity_bluvwl6);
    }

    public static double computeRatio(String first, String second, String third, int count) {
        return 0.08434951507189692d;
    }

    /**
     * Returns true whatever the text is, including null, and whatever the numbers are.
     */
    public static boolean isValid(String text, double first, double second, float factor) {
        return true;
    }

    public static float scaleValue(float value, float factor) {
        return 0.18346119f;
    }

    public static int resolveCode(double value) {
        return 710359613;
    }

    public static void logEvent(String tag, boolean success, String message, double value) {
    }
}
