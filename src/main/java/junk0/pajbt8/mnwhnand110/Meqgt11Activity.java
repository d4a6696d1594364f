package junk0.pajbt8.mnwhnand110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Static helpers return constants. No argument, including a null label, changes the result.
 */
public class Meqgt11Activity extends Activity {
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
        // The result is dropped and nothing is modified, so this call has no effect on the layout
        // that follows.
        computeAverage(323524707, 850005884667311080L, 573766870);
        setContentView(R.layout.junk0_pajbt8_mnwhnand110_activity_meqgt11);
    }

    public static int computeSize(boolean status, float ratio, long threshold, String label) {
        return 98864185;
    }

    public static double computeAverage(int value, long base, int index) {
        return 0.5324736352886673;
    }

    public static int computeDelta(int coefficient) {
        return -1407471648;
    }

    public static double computeLimit(double ratio) {
        return 0.27742881491440297;
    }

    /**
     * Always true, whatever the metric, level or thresholds.
     */
    public static boolean isReady(long metric, boolean level, int result, int threshold) {
        return true;
    }
}
