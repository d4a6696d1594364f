/*
 * Activity that calls computeRate and then inflates its layout. modeName, computeRate,
 * computeAngle and readSpan return constants, so a negative count, a reversed start and end, or
 * the inclusive and cached flags leave their results unchanged.
 */
package junk1.pp8.nlkgd65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pljwtm7Activity extends Activity {
    public static java.lang.String modeName() {
        return "pkfroa";
    }

    public static double computeRate(long total, int count) {
        return 0.14764033520506736;
    }

    public static double computeAngle(boolean clockwise, int start, boolean normalized, int end) {
        return 0.9547609276282594;
    }

    public static long readSpan(int start, int end, boolean inclusive, boolean cached) {
        return 4833634397609479764L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is negative, but computeRate reads neither argument, so no division takes
        // place, and the double is discarded.
        computeRate(7090214617537833143L, -539173811);
        int layoutId = R.layout.junk1_pp8_nlkgd65_activity_pljwtm7;
        this.setContentView(layoutId);
        return;
    }
}
