package junk0.qag1.qafoevkqysje78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Its single helper returns false for every combination of arguments.
 */
public class Mpysdd1Activity extends Activity {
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
        // The result is not kept, so it has no effect on whether the layout below is set.
        isGated(0.14584923F, 0.7272126566730156, 1661564708);
        setContentView(R.layout.junk0_qag1_qafoevkqysje78_activity_mpysdd1);
    }

    public static boolean isGated(float a, double b, int c) {
        return false;
    }
}
