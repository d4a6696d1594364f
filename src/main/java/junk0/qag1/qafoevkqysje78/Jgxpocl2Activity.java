package junk0.qag1.qafoevkqysje78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Static helpers ignore their arguments. One returns a constant and the other does nothing.
 */
public class Jgxpocl2Activity extends Activity {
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
        setContentView(R.layout.junk0_qag1_qafoevkqysje78_activity_jgxpocl2);
        // Runs after the layout is set. The returned value is dropped and no state changes.
        computeIndexValue(0.056877077F, 4555748908298306905L);
    }

    public static int computeIndexValue(float value, long level) {
        return 1228918538;
    }

    public static void emitMarker(boolean a, double b, float c, float d) {
    }
}
