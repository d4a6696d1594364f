/*
 * Screen that calls derivePressure with literal arguments and then inflates its layout.
 */
package junk2.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class PressureActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
derivePressure(2168248522060297175L, "dfhwet", -2076070843, 0.43419278F);
setContentView(R.layout.junk2_pklsj0_tyhwu80_activity_jecwb0);
}

    /**
     * Returns a fixed double; target, idx, bonus and recordVal are all unread.
     */
    public static double derivePressure(long target, String idx, int bonus, float recordVal) {
        return 0.48658971316713673;
    }

    /**
     * Takes no input and returns the same value on each call.
     */
    public static double baseline() {
        return 0.2060761410048486;
    }
}
