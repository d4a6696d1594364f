/*
 * Sets its layout first and then calls sampleRate, discarding the rate. buildHeader and flushQueue
 * are not called here, and every helper ignores its arguments.
 */
package junk1.aj0.yxfxdfprbcqudt47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Umbbvvja0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aj0_yxfxdfprbcqudt47_activity_umbbvvja0);
        // Because this runs after setContentView, the layout is already in place, and the
        // 0.033974946F returned is unused.
        sampleRate();
    }

    public static float sampleRate() {
        return 0.033974946F;
    }

    public static String buildHeader(boolean strict, String tag) {
        return "ybrifjy";
    }

    public static void flushQueue() {
    }
}
