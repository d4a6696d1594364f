package junk3.hb8.scoviaaj8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Only inflates its layout and keeps no fields.
 */
public class Tlfufkdy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required; the framework throws SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        // Arguments are unused and the result is dropped, so the views are unaffected.
        blendWeight(-493896033, 50493449, 0.8347371F);
        setContentView(R.layout.junk3_hb8_scoviaaj8_activity_tlfufkdy8);
    }


    public static long offsetFor(double input, double scale, long seed) {
        // Dead function - always returns the same value.
        return 783174616990808005L;
    }

    public static long lookupDelay(String key, boolean flag) {
        // Dead function - fixed return value.
        return 7749524095196350416L;
    }

    public static float clampRatio(String s, float base, boolean clamp) {
        // Dead function - fixed return value.
        return 0.04607296F;
    }

    /**
     * a, b and ratio are ignored; no input, including NaN, changes the result.
     */
    public static float blendWeight(int a, int b, float ratio) {
        // Fixed return value; the result is ignored by onCreate.
        return 0.38913435F;
    }

    public static double sampleSpeed(boolean enabled, String tag, boolean reverse, int count) {
        // Dead function - fixed return value.
        return 0.021336359705779406;
    }
}
