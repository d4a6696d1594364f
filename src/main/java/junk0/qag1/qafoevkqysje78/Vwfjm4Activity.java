package junk0.qag1.qafoevkqysje78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Static helpers return fixed constants that do not depend on their arguments.
 */
public class Vwfjm4Activity extends Activity {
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
        // The long, int and double arguments are ignored. The call changes no state, so the layout
        // is set the same way whether it runs or not.
        computeDelay(-3655723890270322257L, -774961154, 0.11200354676232316);
        setContentView(R.layout.junk0_qag1_qafoevkqysje78_activity_vwfjm4);
    }

    public static long computeDelay(long limit, int offset, double score) {
        return -2700634141640249414L;
    }

    /**
     * Returns the same fraction for any metric, including zero or negative ones.
     */
    public static float computeFraction(int metric) {
        return 0.019313574F;
    }

    public static double computeBlend(float base, double scale, double result) {
        return 0.6862925482910368;
    }
}
