/*
 * Displays one layout resource when the activity is created, then calls computeScore and discards
 * what it returns. Every static helper here either has an empty body or returns a fixed constant
 * without reading its arguments, so they share no state and the order of calls does not change any
 * result.
 */
package junk0.yoh7.rywsinolweivvk22;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ltgdpvx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run first, since Android requires it before the activity
        // can set up its window and content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yoh7_rywsinolweivvk22_activity_ltgdpvx1);
        // This runs after the layout is set, and the 0.616179900768601 it returns is dropped, so
        // it has no effect on the screen.
        computeScore("sgkvrfska", -6181516971840511250L, "idtst");
    }

    public static double computeScore(String key, long metric, String mode) {
        return 0.616179900768601;
    }

    public static void applyOffsets(long offset, float ratio, boolean primary, boolean secondary) {
    }

    public static double measureRatio(boolean active, long base, int multiplier, double factor) {
        return 0.8541775270320668;
    }

    public static int calculateIndex(double ratio, int limit, double factor, String key) {
        return -284486179;
    }
}
