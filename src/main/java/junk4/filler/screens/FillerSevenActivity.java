/*
 * Activity that inflates its layout, then calls computeChecksum and drops the result.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FillerSevenActivity extends Activity {
    /**
     * Returns a fixed int; no checksum is computed over the inputs.
     */
    public static int computeChecksum(float val, double val2, String val3) {
        return -498116153;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yrgqn3_tkmergxlevx142_activity_enfuoms7);
        computeChecksum(0.26259738F, 0.5363937919932731, "atajuv");
    }
}
