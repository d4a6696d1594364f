/*
 * Calls mergeCounts with two large longs before inflating its layout and drops the result. The
 * other helpers also leave their inputs unread, either returning a constant or doing nothing.
 */
package junk1.aj0.yxfxdfprbcqudt47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Shqdnhh11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeCounts(-6894567579948093324L, 8594247346558992735L, false);
        setContentView(R.layout.junk1_aj0_yxfxdfprbcqudt47_activity_shqdnhh11);
    }

    /**
     * The body is empty, and because the class has no cache field, calling this changes nothing.
     */
    public static void clearCache() {
    }

    public static float calculateOffset(int count, boolean strict, String label, float version) {
        return 0.72772086F;
    }

    /**
     * The two longs are never added, so the large values passed from onCreate cannot overflow, and
     * the result is always -1488477704.
     */
    public static int mergeCounts(long version, long ratio, boolean strict) {
        return -1488477704;
    }
}
