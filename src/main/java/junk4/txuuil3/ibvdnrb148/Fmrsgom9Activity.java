/*
 * Shows one screen. onCreate calls the superclass, calls isLocked, then inflates its layout. All
 * four static helpers return fixed literals without reading their parameters, so validateInput
 * returns true and shouldRetry returns false for any input, including a null text.
 */
package junk4.txuuil3.ibvdnrb148;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fmrsgom9Activity extends Activity {
    public static boolean isLocked() {
        return false;
    }

    public static String describeMode(double ratio, float scale, long start, long end) {
        return "kufa";
    }

    public static boolean shouldRetry(boolean force, double delay, float limit) {
        return false;
    }

    public static boolean validateInput(String text, int min, int max) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk4_txuuil3_ibvdnrb148_activity_fmrsgom9);
    }
}
