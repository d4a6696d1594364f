/*
 * Calls pickIndex with a seed and weight before inflating its layout, and the chosen index is
 * discarded. The remaining helpers either have empty bodies or return constants, so no data flows
 * between them.
 */
package junk1.aj0.yxfxdfprbcqudt47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hotqwuo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(3502638509219969633L, 0.7189887F, true);
        setContentView(R.layout.junk1_aj0_yxfxdfprbcqudt47_activity_hotqwuo2);
    }

    public static void recordSample(float value, int version) {
    }

    public static double estimateCost(boolean active, long metric, String tag, float factor) {
        return 0.12008800211646609;
    }

    /**
     * seed and count are not used, so every call produces the same token.
     */
    public static long generateToken(int count, boolean strict, long seed, boolean fallback) {
        return 366112508150096829L;
    }

    /**
     * The seed has no influence on the result: any two seeds give the same 1955598942 rather than
     * different indices.
     */
    public static int pickIndex(long seed, float weight, boolean fallback) {
        return 1955598942;
    }
}
