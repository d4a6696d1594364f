/*
 * Shows a single layout on creation and runs no other logic; the five static helpers are
 * independent of one another and each returns a constant regardless of arguments.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlankSixActivity extends Activity {
    /**
     * Does not scale value by factor; it returns the same float for every input.
     */
    public static float scaleFactor(float value, double factor) {
        return 0.8901036f;
    }

    /**
     * Returns false even for a null code, because the parameter is never read.
     */
    public static boolean isReady(String code) {
        return false;
    }

    /**
     * Gives the same long for both values of flag.
     */
    public static long getTokenId(boolean flag) {
        return 1221494718863930052L;
    }

    public static float getWeight(long i, double d, boolean b, String str) {
        return 0.78830725f;
    }

    public static String getLabel() {
        return "gpp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ka9_vesdkcyhjlsgq61_activity_dnlkyht6);
    }
}
