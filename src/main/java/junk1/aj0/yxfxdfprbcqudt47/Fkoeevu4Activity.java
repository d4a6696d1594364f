/*
 * Calls lookupOffset before setting its layout and drops the returned long. The other helpers also
 * return fixed values that do not depend on their inputs, and they hold no shared fields.
 */
package junk1.aj0.yxfxdfprbcqudt47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fkoeevu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupOffset(false);
        setContentView(R.layout.junk1_aj0_yxfxdfprbcqudt47_activity_fkoeevu4);
    }

    public static int countItems(int base, long limit) {
        return -399957774;
    }

    /**
     * useCache is never read, so true and false both produce -6861041411270760043L.
     */
    public static long lookupOffset(boolean useCache) {
        return -6861041411270760043L;
    }

    /**
     * No arithmetic is done on value or weight, so no input can make it overflow, and every call
     * yields the same constant.
     */
    public static long sumTotals(long value, float weight, boolean strict) {
        return 734858401094862815L;
    }

    public static float blendFactor(float factor, double delta, long step) {
        return 0.7177602F;
    }
}
