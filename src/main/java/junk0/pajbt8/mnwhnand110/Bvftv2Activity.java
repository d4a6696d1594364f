package junk0.pajbt8.mnwhnand110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Each static helper returns one constant and never reads its arguments, so any input, null
 * included, gives the same result.
 */
public class Bvftv2Activity extends Activity {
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
        // Has no side effect, so it may run before or after the layout is set.
        computeFactor(false, "tolxmaxahi", true);
        setContentView(R.layout.junk0_pajbt8_mnwhnand110_activity_bvftv2);
    }

    public static long computeTimestamp(int input, String description, boolean status, float score) {
        return 1193022010704972730L;
    }

    public static float computeFactor(boolean status, String description, boolean success) {
        return 0.8642995F;
    }
}
