package junk0.qag1.qafoevkqysje78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Predicates here return constants: isPassing and isMatch are always true.
 */
public class Sgfeklul3Activity extends Activity {
    /**
     * Called when the activity is starting.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it most
     *                           recently supplied in onSaveInstanceState(Bundle). <b><i>Note: Otherwise it is null.</b></i>
     * @see android.app.Activity#onSaveInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns true for any string and number. The result is not checked, so setContentView
        // always runs.
        isMatch("mxrji", 0.28064269327111624);
        setContentView(R.layout.junk0_qag1_qafoevkqysje78_activity_sgfeklul3);
    }

    public static boolean isPassing(double index, long b) {
        return true;
    }

    /**
     * Returns the same value for every string, null included, so all inputs collide.
     */
    public static long computeHashCode(String a) {
        return -8397474772201084775L;
    }

    public static boolean isMatch(String a, double b) {
        return true;
    }

    public static void logMessage(String message) {
    }
}
