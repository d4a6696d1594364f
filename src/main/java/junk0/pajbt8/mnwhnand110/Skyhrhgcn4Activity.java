package junk0.pajbt8.mnwhnand110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Two static helpers, each returning one constant regardless of input.
 */
public class Skyhrhgcn4Activity extends Activity {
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
        // The result is discarded and no state changes, so moving this call after setContentView
        // alters nothing.
        getDefaultRate();
        setContentView(R.layout.junk0_pajbt8_mnwhnand110_activity_skyhrhgcn4);
    }

    public static long computeTotal(boolean status, long index) {
        return -1306463034688764946L;
    }

    public static double getDefaultRate() {
        return 0.7972791452009399;
    }
}
