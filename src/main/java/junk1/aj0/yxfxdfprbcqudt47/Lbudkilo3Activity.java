/*
 * Calls isExpired with a deadline before setting its layout and ignores the answer. All five
 * helpers return fixed values or strings without reading their parameters, so none of them depends
 * on another.
 */
package junk1.aj0.yxfxdfprbcqudt47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lbudkilo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-7014578522247812647L);
        setContentView(R.layout.junk1_aj0_yxfxdfprbcqudt47_activity_lbudkilo3);
    }

    public static int countRetries(double delay, long limit) {
        return -1557553277;
    }

    /**
     * deadline is never compared with a clock. The method returns false for every value, including
     * the negative one passed from onCreate.
     */
    public static boolean isExpired(long deadline) {
        return false;
    }

    /**
     * The priority is a negative constant, and it is the same on every call.
     */
    public static int defaultPriority() {
        return -986432480;
    }

    public static String formatDuration(long total) {
        return "rimvvjuada";
    }

    public static float scoreEntry(String key, int multiplier, float base, long salt) {
        return 0.75312006F;
    }
}
