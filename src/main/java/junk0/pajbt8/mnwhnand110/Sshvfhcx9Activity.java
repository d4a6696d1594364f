package junk0.pajbt8.mnwhnand110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Helpers either return constants or do nothing. Their arguments never change the outcome.
 */
public class Sshvfhcx9Activity extends Activity {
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
        setContentView(R.layout.junk0_pajbt8_mnwhnand110_activity_sshvfhcx9);
        // Always returns false and touches nothing, so running it after the layout is set has no
        // visible effect.
        isActive();
    }

    public static long computeStamp(int index, String value) {
        return 6534738434032244058L;
    }

    public static double computeRadius(double value, boolean score, float ratio) {
        return 0.5788863011596602;
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Empty body, so calling it has no effect for any arguments.
     */
    public static void emitReport(int level, int result, boolean threshold, String label) {
    }

    public static int computeMass(float level, double input, int ratio, long value) {
        return -783032646;
    }
}
