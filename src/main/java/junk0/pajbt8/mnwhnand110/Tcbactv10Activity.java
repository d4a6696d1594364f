package junk0.pajbt8.mnwhnand110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Each static helper returns a fixed constant that does not depend on its arguments.
 */
public class Tcbactv10Activity extends Activity {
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
        // Must run first in onCreate. Android throws SuperNotCalledException if the superclass
        // call is skipped.
        super.onCreate(savedInstanceState);
        // Has no side effect, and its result is not stored.
        computeCount(0.5169450760914487, true);
        setContentView(R.layout.junk0_pajbt8_mnwhnand110_activity_tcbactv10);
    }

    public static int computeCount(double base, boolean success) {
        return 441746136;
    }

    public static long getBaseTime() {
        return 3757249181406211156L;
    }

    public static int computeRank(long offset, boolean label, int metric) {
        return 1182587369;
    }
}
