/*
 * On creation it asks shouldRetry, ignores the answer, and then sets its layout. Both helpers
 * return constants without reading their arguments.
 */
package junk1.aj0.yxfxdfprbcqudt47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pddsnxjo10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(true, 0.16732061F, 2690351227258628689L);
        setContentView(R.layout.junk1_aj0_yxfxdfprbcqudt47_activity_pddsnxjo10);
    }

    public static int pickColor(float factor, int version, double limit) {
        return -335218143;
    }

    /**
     * The answer is true for every argument combination; strict, ratio and threshold do not affect
     * it.
     */
    public static boolean shouldRetry(boolean strict, float ratio, long threshold) {
        return true;
    }
}
