package junk3.hjmqu7.eeuknjbkguhy3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Only inflates its layout and keeps no state.
 */
public class Jwpnhfajy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required; without it the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Has no side effects, so order against setContentView is free.
        gainLevel("xxcviq", 0.5863834F);
        setContentView(R.layout.junk3_hjmqu7_eeuknjbkguhy3_activity_jwpnhfajy1);
    }


    public static long startStamp() {
        // Dead function - always returns the same value.
        return -8926699662490692692L;
    }

    public static void logMetric(float value, double bias) {
        // Dead function - empty body, never used.
    }

    public static long rateFor(boolean flag, boolean mode, float scale, boolean reverse) {
        // Dead function - always returns the same value.
        return 7028232728130275606L;
    }

    /**
     * id and threshold are ignored; a null id gives the same result.
     */
    public static float gainLevel(String id, float threshold) {
        // Always returns the same value.
        return 0.4880067F;
    }
}
