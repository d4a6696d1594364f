package junk0.qag1.qafoevkqysje78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Sets its layout after calling an empty static method.
 */
public class Ctissa0Activity extends Activity {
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
        // notifyListener does nothing with its arguments, so these string literals affect neither
        // state nor view.
        notifyListener(true, "hcxwt", "jjnyxmq");
        setContentView(R.layout.junk0_qag1_qafoevkqysje78_activity_ctissa0);
    }

    public static void notifyListener(boolean threshold, String coefficient, String value) {
    }
}
