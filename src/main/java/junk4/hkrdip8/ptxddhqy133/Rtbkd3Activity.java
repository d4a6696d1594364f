/*
 * Activity that calls isAllowed before inflating its layout; each static predicate returns a fixed
 * boolean without reading its inputs.
 */
package junk4.hkrdip8.ptxddhqy133;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rtbkd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.5479243376200141, 1020079174235438485L);
        setContentView(R.layout.junk4_hkrdip8_ptxddhqy133_activity_rtbkd3);
    }

    /**
     * Returns true on every call; no view state is consulted.
     */
    public static boolean isVisible() {
        return true;
    }

    public static boolean hasUpdate() {
        return true;
    }

    /**
     * Returns false for every time, including past or negative values.
     */
    public static boolean isExpired(long time) {
        return false;
    }

    /**
     * Returns true for any value, including NaN, and for any time.
     */
    public static boolean isAllowed(double value, long time) {
        return true;
    }

}
