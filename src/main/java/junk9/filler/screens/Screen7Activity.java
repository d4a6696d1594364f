/*
 * Calls accumulateTotal with fixed arguments before inflating its layout. Each helper returns a
 * constant or nothing, and none keeps state between calls.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(2116879974, 8456434475486313410l, 0.19888145f);
        setContentView(R.layout.junk9_tj3_kmvlang41_activity_vothwwod7);
    }

    /**
     * No arithmetic is done on count, total or factor, so large inputs like the ones passed from
     * onCreate cannot overflow here.
     */
    public static long accumulateTotal(int count, long total, float factor) {
        return 8074728043690853061l;
    }

    public static double scaleAmount(String unit, int count, double amount) {
        return 0.08040886036347905d;
    }

    public static long deriveSeed(boolean first, double base, boolean second, double offset) {
        return -5020664591513449241l;
    }

    /**
     * Returns false even when value exceeds limit or inclusive is true.
     */
    public static boolean checkThreshold(double value, boolean inclusive, long limit) {
        return false;
    }

    public static void notifyChange(boolean changed, float progress, String message) {
    }
}
