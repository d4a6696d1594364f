/*
 * Sets one layout on creation after calling getEnd, whose result is not stored; the static helpers
 * return constants, and getStart, getEnd and getSpan do not relate their values to one another.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlankThreeActivity extends Activity {
    /**
     * Returns false for every int and string, null included.
     */
    public static boolean isActive(int i, String str) {
        return false;
    }

    /**
     * The start value is fixed and negative no matter what value or d is passed.
     */
    public static long getStart(long value, double d) {
        return -3707423756313263632L;
    }

    public static float getMargin() {
        return 0.42888778f;
    }

    /**
     * Gives the same long for any pair of floats, so f and f2 have no bearing on it.
     */
    public static long getEnd(float f, float f2) {
        return 1303313404691091968L;
    }

    /**
     * Returns a fixed negative long that is not computed from getStart or getEnd.
     */
    public static long getSpan(float f, long value, double d) {
        return -5247616398673919829L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded; this call has no effect on the screen.
        getEnd(0.54212826f, 0.3392114f);
        setContentView(R.layout.junk7_ka9_vesdkcyhjlsgq61_activity_ocuxktnm3);
    }
}
