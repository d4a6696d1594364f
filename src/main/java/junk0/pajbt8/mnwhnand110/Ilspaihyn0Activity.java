package junk0.pajbt8.mnwhnand110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Helpers return fixed values that do not depend on their arguments.
 */
public class Ilspaihyn0Activity extends Activity {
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
        setContentView(R.layout.junk0_pajbt8_mnwhnand110_activity_ilspaihyn0);
        // Runs after the layout is set. It reads and changes nothing, so the two calls could swap.
        isEnabled();
    }

    public static float computeLevel(boolean status, float index) {
        return 0.17596626F;
    }

    /**
     * Always true for every call.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static int computeCode(double index, double input, boolean level) {
        return 387614399;
    }
}
