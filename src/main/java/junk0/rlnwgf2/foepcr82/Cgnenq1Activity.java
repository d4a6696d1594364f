/*
 * Activity that calls readDensity during creation, ignores the value, then inflates its layout.
 * The static helpers return fixed values, and applyDelay does nothing.
 */
package junk0.rlnwgf2.foepcr82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cgnenq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readDensity();

        setContentView(R.layout.junk0_rlnwgf2_foepcr82_activity_cgnenq1);
    }

    public static long currentTimestamp() {
        return 7204148782097328394L;
    }

    /**
     * The body is empty, so any position is accepted and nothing happens.
     */
    public static void applyDelay(long position) {
    }

    public static double readDensity() {
        return 0.923185857782897;
    }

}
