package junk0.pajbt8.mnwhnand110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Sets only its layout. No helper runs during creation.
 */
public class Wucyn3Activity extends Activity {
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
        // Must come first, because the Activity framework throws if super.onCreate is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pajbt8_mnwhnand110_activity_wucyn3);
    }

    /**
     * Returns one fixed negative value for any input.
     */
    public static long computeOffset(double threshold, float ratio, double coefficient) {
        return -4526797439321918377L;
    }
}
