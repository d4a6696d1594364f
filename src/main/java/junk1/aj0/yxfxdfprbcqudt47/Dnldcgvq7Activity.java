/*
 * On creation it calls calculateDuration, discards the result, and then inflates its layout. Each
 * of the five static helpers either does nothing or returns a constant without reading its
 * parameters, so they can be called in any order and never influence each other.
 */
package junk1.aj0.yxfxdfprbcqudt47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dnldcgvq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateDuration(0.326936577636896, true);
        setContentView(R.layout.junk1_aj0_yxfxdfprbcqudt47_activity_dnldcgvq7);
    }

    public static void notifyChange(long limit, float factor) {
    }

    public static String readTag() {
        return "psdtbdm";
    }

    public static float computeRating(int score, String label, String flag, String reference) {
        return 0.0058008432F;
    }

    /**
     * The value returned is negative whatever base and fallback are, so a caller cannot treat it
     * as a non-negative length of time.
     */
    public static long calculateDuration(double base, boolean fallback) {
        return -4721285437903357401L;
    }

    public static String fetchSummary() {
        return "eyv";
    }
}
