package junk0.pajbt8.mnwhnand110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Static helpers ignore their arguments. The value methods return fixed constants and the void
 * ones do nothing.
 */
public class Frweoej7Activity extends Activity {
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
        // Neither state nor the view depends on this call, so it need not stay before
        // setContentView.
        computeGain(0.5615224F, 747162693, -460877459);
        setContentView(R.layout.junk0_pajbt8_mnwhnand110_activity_frweoej7);
    }

    public static void applyOffset(float level, long metric, int factor) {
    }

    public static float computeGain(float ratio, int input, int value) {
        return 0.14443398F;
    }

    public static void emitSignal(int input, boolean status, double index) {
    }

    public static double computeRatio(float coefficient, long result, String label, int level) {
        return 0.7579427321600563;
    }

    /**
     * Returns the same positive value for any two strings, including equal or null ones.
     */
    public static int compareKeys(String a, String b) {
        return 1321479519;
    }
}
