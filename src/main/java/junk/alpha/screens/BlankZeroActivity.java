/*
 * Shows one layout when created and runs no other logic; getSpeed returns a fixed double for any
 * long it receives.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlankZeroActivity extends Activity {
    /**
     * Value is not read, so zero or negative input gives the same result.
     */
    public static double getSpeed(long value) {
        return 0.3000901442991324d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ka9_vesdkcyhjlsgq61_activity_qmrwofjac0);
    }
}
