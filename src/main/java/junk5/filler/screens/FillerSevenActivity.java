/*
 * Activity that inflates its layout and then calls countItems, dropping the returned int; the
 * other helpers are not called from onCreate.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerSevenActivity extends Activity {
    public static int countItems(float val, float val2, boolean val3, String val4) {
        return -2040231912;
    }

    /**
     * Returns false for any input.
     */
    public static boolean isEligible(double val, long val2, int val3) {
        return false;
    }

    /**
     * Empty body: no event is recorded.
     */
    public static void recordEvent(boolean val, String val2, long val3) {}

    public static String renderLabel(double val, String val2, int val3) {
        return "dcihvpktre";
    }

    /**
     * Returns the same fixed float on each call.
     */
    public static float readGain() {
        return 0.0124287605F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_abuwqy8_ubxltq97_activity_unewe7);
        countItems(0.8791673F, 0.069265604F, false, "xausidncl");
    }
}
