/*
 * Shows a screen from its layout resource after calling isAligned, whose result does not depend on
 * phase, frame or scale.
 */
package junk3.hb8.scoviaaj8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vbgavkvhx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean returned here is not checked, so onCreate takes the same path for every
        // call.
        isAligned(0.9438237F, -1283075934, 0.5587229365056298);
        setContentView(R.layout.junk3_hb8_scoviaaj8_activity_vbgavkvhx1);
    }


    public static boolean isAligned(float phase, int frame, double scale) {
        // Always true with no side effects.
        return true;
    }

    public static boolean isActive() {
        // Dead function — constant true.
        return true;
    }
}
